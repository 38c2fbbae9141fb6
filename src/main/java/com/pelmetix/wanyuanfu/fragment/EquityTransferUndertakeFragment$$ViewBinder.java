/*
 * Connects EquityTransferUndertakeFragment's single list view for ButterKnife. bind finds
 * recycler_equity_transfer_before in the source, requiring it to exist, and casts it into the
 * target field. unbind sets that field back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class EquityTransferUndertakeFragment$$ViewBinder<T extends EquityTransferUndertakeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
    target.recyclerEquityTransferBefore = finder.castView(view, R.id.recycler_equity_transfer_before, "field 'recyclerEquityTransferBefore'");
  }

  @Override public void unbind(T target) {
    target.recyclerEquityTransferBefore = null;
  }
}
