/*
 * Connects WriteBankInfoActivity's six annotated fields to their views and wires the add button to
 * the activity's click method. bind fetches each required id from the source, throwing when one is
 * absent, then casts the view to the field's type and assigns it. unbind clears the same fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class WriteBankInfoActivity$$ViewBinder<T extends WriteBankInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_add_bank_name, "field 'tvAddBankName'");
    target.tvAddBankName = finder.castView(view, R.id.tv_add_bank_name, "field 'tvAddBankName'");
    view = finder.findRequiredView(source, R.id.tv_add_bank_type, "field 'tvAddBankType'");
    target.tvAddBankType = finder.castView(view, R.id.tv_add_bank_type, "field 'tvAddBankType'");
    view = finder.findRequiredView(source, R.id.et_cardholder_phone, "field 'etCardholderPhone'");
    target.etCardholderPhone = finder.castView(view, R.id.et_cardholder_phone, "field 'etCardholderPhone'");
    // Only the add button gets a listener. The debouncing wrapper ignores a rapid second tap, so
    // one press gives one phone check.
    view = finder.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'click'");
    target.btnAddBank = finder.castView(view, R.id.btn_add_bank, "field 'btnAddBank'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Nulls the fields only, so the listener set on the button stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvAddBankName = null;
    target.tvAddBankType = null;
    target.etCardholderPhone = null;
    target.btnAddBank = null;
  }
}
