/*
 * Binds the title, toolbar, tab strip and view pager of BoonActivity by id through required
 * lookups, which throw if the layout lacks any of them. unbind clears these four references. No
 * click handlers are attached here.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class BoonActivity$$ViewBinder<T extends BoonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_boon, "field 'tablayoutBoon'");
    target.tablayoutBoon = finder.castView(view, R.id.tablayout_boon, "field 'tablayoutBoon'");
    view = finder.findRequiredView(source, R.id.viewpager_boon, "field 'viewpagerBoon'");
    target.viewpagerBoon = finder.castView(view, R.id.viewpager_boon, "field 'viewpagerBoon'");
  }

  /**
   * Clears the references so that the activity no longer points at its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutBoon = null;
    target.viewpagerBoon = null;
  }
}
