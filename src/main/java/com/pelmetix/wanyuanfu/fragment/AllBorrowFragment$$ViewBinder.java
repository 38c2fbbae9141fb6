/*
 * Connects AllBorrowFragment's recyclerAllBorrow field to the view with id recycler_all_borrow on
 * bind, and releases it on unbind. findRequiredView throws, quoting the field description, if the
 * layout lacks that id.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class AllBorrowFragment$$ViewBinder<T extends AllBorrowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
    target.recyclerAllBorrow = finder.castView(view, R.id.recycler_all_borrow, "field 'recyclerAllBorrow'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in the fragment's onDestroyView leads here, so the field is null from
    // then on.
    target.recyclerAllBorrow = null;
  }
}
