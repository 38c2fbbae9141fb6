/*
 * Binds BorrowActivity's four annotated view fields to views in the given source, then clears them
 * again. bind looks up each ID with findRequiredView, which fails with the quoted field
 * description if the view is absent, and casts the result to the field's type. unbind sets the
 * same four fields back to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelmetix.wanyuanfu.R;

public class BorrowActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.BorrowActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused, so each castView must directly follow its own lookup.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_borrow, "field 'tablayoutBorrow'");
    target.tablayoutBorrow = finder.castView(view, R.id.tablayout_borrow, "field 'tablayoutBorrow'");
    view = finder.findRequiredView(source, R.id.viewpager_borrow, "field 'viewpagerBorrow'");
    target.viewpagerBorrow = finder.castView(view, R.id.viewpager_borrow, "field 'viewpagerBorrow'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutBorrow = null;
    target.viewpagerBorrow = null;
  }
}
