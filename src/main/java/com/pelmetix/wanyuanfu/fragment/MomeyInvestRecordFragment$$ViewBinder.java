/*
 * Finds the required view with id recycler_recharge_record and stores it in the fragment's
 * recyclerRechargeRecord field. If the id is missing, findRequiredView throws with the given
 * description. unbind sets the field to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class MomeyInvestRecordFragment$$ViewBinder<T extends MomeyInvestRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_recharge_record, "field 'recyclerRechargeRecord'");
    target.recyclerRechargeRecord = finder.castView(view, R.id.recycler_recharge_record, "field 'recyclerRechargeRecord'");
  }

  @Override public void unbind(T target) {
    target.recyclerRechargeRecord = null;
  }
}
