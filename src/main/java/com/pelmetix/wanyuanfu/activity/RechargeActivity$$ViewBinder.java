/*
 * Binds RechargeActivity's thirteen annotated fields to their views in the recharge layout. Each
 * view is found by id and cast to its field's type. The recharge button sends taps to the
 * activity's click method. The bank-info row, the add-bank image button and the add-bank row send
 * theirs to onClick. Every listener is debouncing, so rapid repeat taps are dropped. unbind sets
 * all thirteen fields back to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class RechargeActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here uses findRequiredView. A layout that lacks any one of these ids makes bind
    // fail with an error naming the field, and no field is left silently null.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_recharge_money, "field 'etRechargeMoney'");
    target.etRechargeMoney = finder.castView(view, R.id.et_recharge_money, "field 'etRechargeMoney'");
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_security_code, "field 'tvSecurityCode'");
    target.tvSecurityCode = finder.castView(view, R.id.tv_security_code, "field 'tvSecurityCode'");
    view = finder.findRequiredView(source, R.id.et_recharge_psw, "field 'etRechargePsw'");
    target.etRechargePsw = finder.castView(view, R.id.et_recharge_psw, "field 'etRechargePsw'");
    view = finder.findRequiredView(source, R.id.btn_resharge, "field 'btnResharge' and method 'click'");
    target.btnResharge = finder.castView(view, R.id.btn_resharge, "field 'btnResharge'");
    // The recharge button goes to click, which starts the two-step recharge request. The
    // navigation views below go to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bank_info, "field 'rlBankInfo' and method 'onClick'");
    target.rlBankInfo = finder.castView(view, R.id.rl_bank_info, "field 'rlBankInfo'");
    // The bank-info row, the add-bank image button and the add-bank row all share onClick, and
    // onClick picks the screen to open by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge_bank_type, "field 'tvRechargeBankType'");
    target.tvRechargeBankType = finder.castView(view, R.id.tv_recharge_bank_type, "field 'tvRechargeBankType'");
    view = finder.findRequiredView(source, R.id.tv_recharge_bank_no, "field 'tvRechargeBankNo'");
    target.tvRechargeBankNo = finder.castView(view, R.id.tv_recharge_bank_no, "field 'tvRechargeBankNo'");
    view = finder.findRequiredView(source, R.id.iv_recharge_add_bank, "field 'ivRechargeAddBank' and method 'onClick'");
    target.ivRechargeAddBank = finder.castView(view, R.id.iv_recharge_add_bank, "field 'ivRechargeAddBank'");
    // The image button and the add-bank row forward to the same handler, and onClick opens the
    // same add-bank screen for both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add_bank, "field 'rlAddBank' and method 'onClick'");
    target.rlAddBank = finder.castView(view, R.id.rl_add_bank, "field 'rlAddBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears every field that bind set, so the activity keeps no references to its views
   * after teardown.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.etRechargeMoney = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvSecurityCode = null;
    target.etRechargePsw = null;
    target.btnResharge = null;
    target.rlBankInfo = null;
    target.tvRechargeBankType = null;
    target.tvRechargeBankNo = null;
    target.ivRechargeAddBank = null;
    target.rlAddBank = null;
  }
}
