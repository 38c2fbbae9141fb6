/*
 * Connects TenderBorrowFragment's recyclerAllBorrow field to the view with id recycler_all_borrow
 * when ButterKnife binds the fragment, and clears it again on unbind.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class TenderBorrowFragment$$ViewBinder<T extends com.pelmetix.wanyuanfu.fragment.TenderBorrowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the layout has no view with this id, this throws an error naming the field.
    view = finder.findRequiredView(source, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
    target.recyclerAllBorrow = finder.<MultiRecycleView>castView(view, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView.
    target.recyclerAllBorrow = null;
  }
}
