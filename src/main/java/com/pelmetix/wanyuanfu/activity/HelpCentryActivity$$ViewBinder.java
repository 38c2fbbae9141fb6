/*
 * Wires HelpCentryActivity's views by id: the title, the toolbar and five help-topic rows each go
 * into their fields. Each row also gets a click listener that forwards to the activity's click
 * method, and the activity tells the rows apart by view id. unbind nulls all seven fields, undoing
 * bind so the activity no longer references the old views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class HelpCentryActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.HelpCentryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The detail string names both the field and the click method, so a missing row is reported
    // against both in the failure message.
    view = finder.findRequiredView(source, R.id.rl_login_register, "field 'rlLoginRegister' and method 'click'");
    target.rlLoginRegister = finder.castView(view, R.id.rl_login_register, "field 'rlLoginRegister'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, which keeps a fast double tap from opening the same help screen twice; the tapped
    // row is passed on as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recharge_withdraw, "field 'rlRechargeWithdraw' and method 'click'");
    target.rlRechargeWithdraw = finder.castView(view, R.id.rl_recharge_withdraw, "field 'rlRechargeWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invest_returnmoney, "field 'rlInvestReturnmoney' and method 'click'");
    target.rlInvestReturnmoney = finder.castView(view, R.id.rl_invest_returnmoney, "field 'rlInvestReturnmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'click'");
    target.rlAccountSafe = finder.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nouns_explanation, "field 'rlNounsExplanation' and method 'click'");
    target.rlNounsExplanation = finder.castView(view, R.id.rl_nouns_explanation, "field 'rlNounsExplanation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears every field set in bind, including the five rows; any new field bound above needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.rlLoginRegister = null;
    target.rlRechargeWithdraw = null;
    target.rlInvestReturnmoney = null;
    target.rlAccountSafe = null;
    target.rlNounsExplanation = null;
  }
}
