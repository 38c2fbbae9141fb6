/*
 * Links EquityTransferBeforeFragment's recyclerEquityTransferBefore field to the
 * recycler_equity_transfer_before view when binding. When unbinding it sets the field to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class EquityTransferBeforeFragment$$ViewBinder<T extends EquityTransferBeforeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no view with this id, findRequiredView throws and reports the quoted
    // field.
    view = finder.findRequiredView(source, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
    target.recyclerEquityTransferBefore = finder.castView(view, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerEquityTransferBefore = null;
  }
}
