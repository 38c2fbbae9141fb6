/*
 * Wires the investment screen's views into NewHandVIPActivity's fields and sends taps on three
 * info rows and the invest button to its click method. bind finds each id in the source, casts the
 * view to the field's declared type and stores it. unbind nulls the same eighteen fields so the
 * activity holds no view references afterwards. ButterKnife.bind(this) in the activity's onCreate
 * runs bind, so the fields are usable only after that call returns.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class NewHandVIPActivity$$ViewBinder<T extends NewHandVIPActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view by id and fails with the quoted description if the layout lacks it.
   * It then casts the view to the field's type, so a widget of the wrong kind in the layout fails
   * here rather than later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_invest_money, "field 'etInvestMoney'");
    target.etInvestMoney = finder.castView(view, R.id.et_invest_money, "field 'etInvestMoney'");
    // The description names both the field and the click method because this one view feeds both.
    // The same pattern repeats for the other two rows and the invest button.
    view = finder.findRequiredView(source, R.id.rl_project_introduce, "field 'rlProjectIntroduce' and method 'click'");
    target.rlProjectIntroduce = finder.castView(view, R.id.rl_project_introduce, "field 'rlProjectIntroduce'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens one screen rather
    // than two. All four listeners call the same click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invest_record, "field 'rlInvestRecord' and method 'click'");
    target.rlInvestRecord = finder.castView(view, R.id.rl_invest_record, "field 'rlInvestRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_refund_plan, "field 'rlRefundPlan' and method 'click'");
    target.rlRefundPlan = finder.castView(view, R.id.rl_refund_plan, "field 'rlRefundPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expectation, "field 'tvExpectation'");
    target.tvExpectation = finder.castView(view, R.id.tv_expectation, "field 'tvExpectation'");
    view = finder.findRequiredView(source, R.id.tv_vip_rate, "field 'tvVipRate'");
    target.tvVipRate = finder.castView(view, R.id.tv_vip_rate, "field 'tvVipRate'");
    view = finder.findRequiredView(source, R.id.tv_vip_total, "field 'tvVipTotal'");
    target.tvVipTotal = finder.castView(view, R.id.tv_vip_total, "field 'tvVipTotal'");
    view = finder.findRequiredView(source, R.id.tv_vip_time, "field 'tvVipTime'");
    target.tvVipTime = finder.castView(view, R.id.tv_vip_time, "field 'tvVipTime'");
    view = finder.findRequiredView(source, R.id.tv_vip_earnings, "field 'tvVipEarnings'");
    target.tvVipEarnings = finder.castView(view, R.id.tv_vip_earnings, "field 'tvVipEarnings'");
    view = finder.findRequiredView(source, R.id.tv_vip_min, "field 'tvVipMin'");
    target.tvVipMin = finder.castView(view, R.id.tv_vip_min, "field 'tvVipMin'");
    view = finder.findRequiredView(source, R.id.tv_vip_rate1, "field 'tvVipRate1'");
    target.tvVipRate1 = finder.castView(view, R.id.tv_vip_rate1, "field 'tvVipRate1'");
    view = finder.findRequiredView(source, R.id.tv_vip_surplue, "field 'tvVipSurplue'");
    target.tvVipSurplue = finder.castView(view, R.id.tv_vip_surplue, "field 'tvVipSurplue'");
    view = finder.findRequiredView(source, R.id.btn_invest, "field 'btnInvest' and method 'click'");
    target.btnInvest = finder.castView(view, R.id.btn_invest, "field 'btnInvest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The layout id is progress while the field is progressBar, so renaming either side means
    // updating this pair together.
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_already_progerss, "field 'tvAlreadyProgerss'");
    target.tvAlreadyProgerss = finder.castView(view, R.id.tv_already_progerss, "field 'tvAlreadyProgerss'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
  }

  /**
   * Clears exactly the fields that bind set; the click listeners attached in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.etInvestMoney = null;
    target.rlProjectIntroduce = null;
    target.rlInvestRecord = null;
    target.rlRefundPlan = null;
    target.tvExpectation = null;
    target.tvVipRate = null;
    target.tvVipTotal = null;
    target.tvVipTime = null;
    target.tvVipEarnings = null;
    target.tvVipMin = null;
    target.tvVipRate1 = null;
    target.tvVipSurplue = null;
    target.btnInvest = null;
    target.progressBar = null;
    target.tvAlreadyProgerss = null;
    target.tvDetail = null;
  }
}
