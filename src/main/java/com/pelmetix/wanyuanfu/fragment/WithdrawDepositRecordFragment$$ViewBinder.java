/*
 * Casts the view with id recycler_recharge_record and stores it in WithdrawDepositRecordFragment's
 * recyclerRechargeRecord. unbind clears it. findRequiredView throws with the field description if
 * the id is missing.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class WithdrawDepositRecordFragment$$ViewBinder<T extends WithdrawDepositRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_recharge_record, "field 'recyclerRechargeRecord'");
    target.recyclerRechargeRecord = finder.castView(view, R.id.recycler_recharge_record, "field 'recyclerRechargeRecord'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerRechargeRecord = null;
  }
}
