/*
 * Connects the treasure screen's layout to a TreasureFragment. bind looks up 26 views by id in the
 * source and stores each one in the matching field of the target. It also gives 12 of those views
 * a click listener that forwards to the target's single click(View) method, which branches on the
 * view id. unbind clears the same 26 fields so the fragment keeps no views once its view hierarchy
 * is gone. TreasureFragment reaches these two methods through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, in that order.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class TreasureFragment$$ViewBinder<T extends TreasureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to whatever view it
    // holds right after the cast. A lookup must therefore stay directly before its own
    // setOnClickListener, or the listener lands on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_total_money, "field 'tvUserTotalMoney'");
    target.tvUserTotalMoney = finder.castView(view, R.id.tv_user_total_money, "field 'tvUserTotalMoney'");
    // The description names both the field and the click method, so an error for a missing view
    // tells which binding failed.
    view = finder.findRequiredView(source, R.id.iv_wenhao, "field 'ivWenhao' and method 'click'");
    target.ivWenhao = finder.castView(view, R.id.iv_wenhao, "field 'ivWenhao'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // dispatched, so a quick double tap does not open a screen twice. Setting a listener also
    // makes the view clickable, which TreasureFragment.init may later turn off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_account_money, "field 'tvUserAccountMoney'");
    target.tvUserAccountMoney = finder.castView(view, R.id.tv_user_account_money, "field 'tvUserAccountMoney'");
    view = finder.findRequiredView(source, R.id.tv_dongjie_jine, "field 'tvDongjieJine'");
    target.tvDongjieJine = finder.castView(view, R.id.tv_dongjie_jine, "field 'tvDongjieJine'");
    view = finder.findRequiredView(source, R.id.tv_invest_money, "field 'tvInvestMoney'");
    target.tvInvestMoney = finder.castView(view, R.id.tv_invest_money, "field 'tvInvestMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_revenue, "field 'tvTotalRevenue'");
    target.tvTotalRevenue = finder.castView(view, R.id.tv_total_revenue, "field 'tvTotalRevenue'");
    // castView returns the type of the field it is assigned to, and a view of another class at
    // this id fails the cast with the description as the message.
    view = finder.findRequiredView(source, R.id.iv7, "field 'iv7'");
    target.iv7 = finder.castView(view, R.id.iv7, "field 'iv7'");
    view = finder.findRequiredView(source, R.id.tv_revenue, "field 'tvRevenue'");
    target.tvRevenue = finder.castView(view, R.id.tv_revenue, "field 'tvRevenue'");
    view = finder.findRequiredView(source, R.id.tv_day_annual, "field 'tvDayAnnual'");
    target.tvDayAnnual = finder.castView(view, R.id.tv_day_annual, "field 'tvDayAnnual'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_yesday_amount, "field 'tvYesdayAmount'");
    target.tvYesdayAmount = finder.castView(view, R.id.tv_yesday_amount, "field 'tvYesdayAmount'");
    view = finder.findRequiredView(source, R.id.tv_today_amount, "field 'tvTodayAmount'");
    target.tvTodayAmount = finder.castView(view, R.id.tv_today_amount, "field 'tvTodayAmount'");
    // This and the eight click-bound entries after it, up to llAccountSetting, are the nine views
    // whose clickability TreasureFragment.init switches by login state.
    view = finder.findRequiredView(source, R.id.tv_to_invest, "field 'tvToInvest' and method 'click'");
    target.tvToInvest = finder.castView(view, R.id.tv_to_invest, "field 'tvToInvest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_borrow, "field 'tvToBorrow' and method 'click'");
    target.tvToBorrow = finder.castView(view, R.id.tv_to_borrow, "field 'tvToBorrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_recharge, "field 'tvToRecharge' and method 'click'");
    target.tvToRecharge = finder.castView(view, R.id.tv_to_recharge, "field 'tvToRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit' and method 'click'");
    target.tvWithdrawDeposit = finder.castView(view, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_reimbursement, "field 'tvToReimbursement' and method 'click'");
    target.tvToReimbursement = finder.castView(view, R.id.tv_to_reimbursement, "field 'tvToReimbursement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_equity_transfer, "field 'tvEquityTransfer' and method 'click'");
    target.tvEquityTransfer = finder.castView(view, R.id.tv_equity_transfer, "field 'tvEquityTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_record, "field 'tvMoneyRecord' and method 'click'");
    target.tvMoneyRecord = finder.castView(view, R.id.tv_money_record, "field 'tvMoneyRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Invite_prize, "field 'tvInvitePrize' and method 'click'");
    target.tvInvitePrize = finder.castView(view, R.id.tv_Invite_prize, "field 'tvInvitePrize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_account_setting, "field 'llAccountSetting' and method 'click'");
    target.llAccountSetting = finder.castView(view, R.id.ll_account_setting, "field 'llAccountSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_treasure, "field 'llTreasure'");
    target.llTreasure = finder.castView(view, R.id.ll_treasure, "field 'llTreasure'");
    // The login and register buttons also route to click. They are not among the views init makes
    // unclickable, so they stay usable while the rlNoLogin layer is shown to a logged-out user.
    view = finder.findRequiredView(source, R.id.btn_treasure_login, "field 'btnTreasureLogin' and method 'click'");
    target.btnTreasureLogin = finder.castView(view, R.id.btn_treasure_login, "field 'btnTreasureLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_treasure_register, "field 'btnTreasureRegister' and method 'click'");
    target.btnTreasureRegister = finder.castView(view, R.id.btn_treasure_register, "field 'btnTreasureRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rlNoLogin is the layer that init shows for a logged-out user and hides otherwise.
    view = finder.findRequiredView(source, R.id.rl_no_login, "field 'rlNoLogin'");
    target.rlNoLogin = finder.castView(view, R.id.rl_no_login, "field 'rlNoLogin'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvUserTotalMoney = null;
    target.ivWenhao = null;
    target.tvUserAccountMoney = null;
    target.tvDongjieJine = null;
    target.tvInvestMoney = null;
    target.tvTotalRevenue = null;
    target.iv7 = null;
    target.tvRevenue = null;
    target.tvDayAnnual = null;
    target.ll1 = null;
    target.tvYesdayAmount = null;
    target.tvTodayAmount = null;
    target.tvToInvest = null;
    target.tvToBorrow = null;
    target.tvToRecharge = null;
    target.tvWithdrawDeposit = null;
    target.tvToReimbursement = null;
    target.tvEquityTransfer = null;
    target.tvMoneyRecord = null;
    target.tvInvitePrize = null;
    target.llAccountSetting = null;
    target.llTreasure = null;
    target.btnTreasureLogin = null;
    target.btnTreasureRegister = null;
    target.rlNoLogin = null;
    target.framelayout = null;
  }
}
