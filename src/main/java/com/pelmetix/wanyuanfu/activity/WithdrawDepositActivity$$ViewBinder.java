/*
 * Fills a WithdrawDepositActivity's eight view fields when ButterKnife.bind runs. bind finds each
 * required view by id, casts it into the matching target field, and gives the submit button a
 * debounced listener that calls target.click. unbind nulls the same eight fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class WithdrawDepositActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.WithdrawDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_amount_balance, "field 'tvAmountBalance'");
    target.tvAmountBalance = finder.castView(view, R.id.tv_amount_balance, "field 'tvAmountBalance'");
    // These two edit texts are read by click each time the button is pressed.
    view = finder.findRequiredView(source, R.id.et_deposit_money, "field 'etDepositMoney'");
    target.etDepositMoney = finder.castView(view, R.id.et_deposit_money, "field 'etDepositMoney'");
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_deposit_psw, "field 'etDepositPsw'");
    target.etDepositPsw = finder.castView(view, R.id.et_deposit_psw, "field 'etDepositPsw'");
    view = finder.findRequiredView(source, R.id.btn_deposit, "field 'btnDeposit' and method 'click'");
    target.btnDeposit = finder.castView(view, R.id.btn_deposit, "field 'btnDeposit'");
    // Debouncing ignores rapid repeat taps, so one tap posts one withdrawal record request rather
    // than several.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Once unbind has run, every field is null, so code in the target that touches them later
    // would fail.
    target.titleTv = null;
    target.toolbar = null;
    target.tvAmountBalance = null;
    target.etDepositMoney = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.etDepositPsw = null;
    target.btnDeposit = null;
  }
}
