/*
 * Wires a MyInvestActivity to its toolbar, button, text views and three row layouts. Each id is
 * looked up in the source, cast to its field's type and stored on the target. The button and the
 * deal, record and detailed rows also get a listener that forwards to target.click. unbind nulls
 * every field set here but leaves the listeners on the views. A missing id makes findRequiredView
 * throw, so the activity's layout must contain all fourteen.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class MyInvestActivity$$ViewBinder<T extends MyInvestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description string goes into the error message if the view is missing or has the wrong
    // type, naming both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_advance_edemption, "field 'btnAdvanceEdemption' and method 'click'");
    target.btnAdvanceEdemption = finder.castView(view, R.id.btn_advance_edemption, "field 'btnAdvanceEdemption'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches click once. Setting a listener also marks the button
    // clickable, which MyInvestActivity.init may undo afterwards.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners route to the same click method, which switches on the view id to
          // pick the action.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_invest_name_code, "field 'tvInvestNameCode'");
    target.tvInvestNameCode = finder.castView(view, R.id.tv_invest_name_code, "field 'tvInvestNameCode'");
    view = finder.findRequiredView(source, R.id.tv_diyawu, "field 'tvDiyawu'");
    target.tvDiyawu = finder.castView(view, R.id.tv_diyawu, "field 'tvDiyawu'");
    view = finder.findRequiredView(source, R.id.tv_lirun, "field 'tvLirun'");
    target.tvLirun = finder.castView(view, R.id.tv_lirun, "field 'tvLirun'");
    view = finder.findRequiredView(source, R.id.tv_invest_jine, "field 'tvInvestJine'");
    target.tvInvestJine = finder.castView(view, R.id.tv_invest_jine, "field 'tvInvestJine'");
    view = finder.findRequiredView(source, R.id.tv_yujishouyi, "field 'tvYujishouyi'");
    target.tvYujishouyi = finder.castView(view, R.id.tv_yujishouyi, "field 'tvYujishouyi'");
    view = finder.findRequiredView(source, R.id.tv_qixian, "field 'tvQixian'");
    target.tvQixian = finder.castView(view, R.id.tv_qixian, "field 'tvQixian'");
    view = finder.findRequiredView(source, R.id.tv_invest_data, "field 'tvInvestData'");
    target.tvInvestData = finder.castView(view, R.id.tv_invest_data, "field 'tvInvestData'");
    view = finder.findRequiredView(source, R.id.tv_hukuan_data, "field 'tvHukuanData'");
    target.tvHukuanData = finder.castView(view, R.id.tv_hukuan_data, "field 'tvHukuanData'");
    // rlDeal, rlRecord and rlDetailed are wired the same way as the button, each passing its own
    // view so click can tell them apart.
    view = finder.findRequiredView(source, R.id.rl_deal, "field 'rlDeal' and method 'click'");
    target.rlDeal = finder.castView(view, R.id.rl_deal, "field 'rlDeal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'click'");
    target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_detailed, "field 'rlDetailed' and method 'click'");
    target.rlDetailed = finder.castView(view, R.id.rl_detailed, "field 'rlDetailed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.btnAdvanceEdemption = null;
    target.tvInvestNameCode = null;
    target.tvDiyawu = null;
    target.tvLirun = null;
    target.tvInvestJine = null;
    target.tvYujishouyi = null;
    target.tvQixian = null;
    target.tvInvestData = null;
    target.tvHukuanData = null;
    target.rlDeal = null;
    target.rlRecord = null;
    target.rlDetailed = null;
  }
}
