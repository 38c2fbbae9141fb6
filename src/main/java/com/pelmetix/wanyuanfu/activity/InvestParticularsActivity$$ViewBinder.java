/*
 * Looks up InvestParticularsActivity's title, toolbar, tab strip and pager by id into its fields,
 * failing on a missing or wrongly typed view, and nulls the four fields on unbind.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class InvestParticularsActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.InvestParticularsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_invest_particulars, "field 'tablayoutInvestParticulars'");
    target.tablayoutInvestParticulars = finder.castView(view, R.id.tablayout_invest_particulars, "field 'tablayoutInvestParticulars'");
    // The pager id is viewpagerinvest_particulars with no separator after viewpager, unlike the
    // tab strip's id; a layout change must keep this exact name.
    view = finder.findRequiredView(source, R.id.viewpagerinvest_particulars, "field 'viewpagerinvestParticulars'");
    target.viewpagerinvestParticulars = finder.castView(view, R.id.viewpagerinvest_particulars, "field 'viewpagerinvestParticulars'");
  }

  /**
   * Must null each field that bind assigns, so the activity holds none of the old views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutInvestParticulars = null;
    target.viewpagerinvestParticulars = null;
  }
}
