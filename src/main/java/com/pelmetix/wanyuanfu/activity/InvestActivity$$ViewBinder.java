/*
 * Looks up InvestActivity's title, toolbar, tab strip and view pager by id and stores them in its
 * fields; unbind sets the same four fields back to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class InvestActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.InvestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The tab strip and pager are cast to their field types, TabLayout and ViewPager, so a layout
    // view of another type under these ids makes castView fail here instead of later in init.
    view = finder.findRequiredView(source, R.id.tablayout_invest, "field 'tablayoutInvest'");
    target.tablayoutInvest = finder.castView(view, R.id.tablayout_invest, "field 'tablayoutInvest'");
    view = finder.findRequiredView(source, R.id.viewpager_invest, "field 'viewpagerInvest'");
    target.viewpagerInvest = finder.castView(view, R.id.viewpager_invest, "field 'viewpagerInvest'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutInvest = null;
    target.viewpagerInvest = null;
  }
}
