/*
 * Links EquityTransferAlreadyFragment's recyclerEquityTransferBefore field to the
 * recycler_equity_transfer_before view when binding. When unbinding it sets the field to null
 * again.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class EquityTransferAlreadyFragment$$ViewBinder<T extends EquityTransferAlreadyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, citing the quoted field, if no view in the layout has this id.
    view = finder.findRequiredView(source, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
    target.recyclerEquityTransferBefore = finder.castView(view, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerEquityTransferBefore = null;
  }
}
