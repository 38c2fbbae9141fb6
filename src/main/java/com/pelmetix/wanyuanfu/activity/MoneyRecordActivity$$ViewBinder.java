/*
 * Binds the title, toolbar, tab bar and pager of the money-record screen into the activity's
 * fields and clears them on unbind. No views get click listeners here, and every id is required,
 * so a layout missing one fails in bind.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class MoneyRecordActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.MoneyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_money_record, "field 'tablayoutMoneyRecord'");
    target.tablayoutMoneyRecord = finder.castView(view, R.id.tablayout_money_record, "field 'tablayoutMoneyRecord'");
    view = finder.findRequiredView(source, R.id.viewpager_money_record, "field 'viewpagerMoneyRecord'");
    target.viewpagerMoneyRecord = finder.castView(view, R.id.viewpager_money_record, "field 'viewpagerMoneyRecord'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the four fields releases the activity's references to the bound views.
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutMoneyRecord = null;
    target.viewpagerMoneyRecord = null;
  }
}
