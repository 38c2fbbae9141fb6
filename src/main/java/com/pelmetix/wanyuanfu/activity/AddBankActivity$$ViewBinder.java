/*
 * Binds the first add-bank-card screen: bind() looks up six views, casts each into the activity's
 * field, and wires the next button and the agreement checkbox to the activity's click(View)
 * through debouncing listeners. The two text fields are bound without a listener because they are
 * only read when "next" is pressed. unbind() nulls all six fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class AddBankActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The next button's click triggers the validation in the activity's click method.
    view = finder.findRequiredView(source, R.id.btn_add_bank_next, "field 'btnAddBankNext' and method 'click'");
    target.btnAddBankNext = finder.castView(view, R.id.btn_add_bank_next, "field 'btnAddBankNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The cardholder-name and card-number fields are input only and get no listener.
    view = finder.findRequiredView(source, R.id.et_cardholder_name, "field 'etCardholderName'");
    target.etCardholderName = finder.castView(view, R.id.et_cardholder_name, "field 'etCardholderName'");
    view = finder.findRequiredView(source, R.id.et_bank_card_no, "field 'etBankCardNo'");
    target.etBankCardNo = finder.castView(view, R.id.et_bank_card_no, "field 'etBankCardNo'");
    // The checkbox also forwards to click, but its checked state is what the activity reads when
    // "next" is pressed.
    view = finder.findRequiredView(source, R.id.checkbox_add_bank, "field 'checkboxAddBank' and method 'click'");
    target.checkboxAddBank = finder.castView(view, R.id.checkbox_add_bank, "field 'checkboxAddBank'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Clears every bound field so the activity does not keep its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.btnAddBankNext = null;
    target.etCardholderName = null;
    target.etBankCardNo = null;
    target.checkboxAddBank = null;
  }
}
