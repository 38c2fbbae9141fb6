/*
 * Attaches the equity transfer screen's title text, toolbar, tab strip and pager to the activity
 * fields by id. Each lookup is required, so bind fails if the layout lacks one of these ids or
 * holds a view of another type there. unbind nulls the same four fields so the views can be
 * released with the activity.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class EquityTransferActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.EquityTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_equity_transfer, "field 'tablayoutEquityTransfer'");
    target.tablayoutEquityTransfer = finder.castView(view, R.id.tablayout_equity_transfer, "field 'tablayoutEquityTransfer'");
    view = finder.findRequiredView(source, R.id.viewpager_equity_transfer, "field 'viewpagerEquityTransfer'");
    target.viewpagerEquityTransfer = finder.castView(view, R.id.viewpager_equity_transfer, "field 'viewpagerEquityTransfer'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutEquityTransfer = null;
    target.viewpagerEquityTransfer = null;
  }
}
