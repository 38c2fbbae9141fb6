/*
 * Connects PayBorrowFragment's recyclerAllBorrow field to the recycler_all_borrow view.
 * findRequiredView fails the bind if the layout lacks that id, and unbind nulls the field again.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class PayBorrowFragment$$ViewBinder<T extends PayBorrowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
    target.recyclerAllBorrow = finder.castView(view, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerAllBorrow = null;
  }
}
