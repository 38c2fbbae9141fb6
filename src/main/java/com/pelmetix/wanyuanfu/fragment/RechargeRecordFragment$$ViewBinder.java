/*
 * Connects RechargeRecordFragment's recyclerRechargeRecord field to the recycler_recharge_record
 * view, and the bind fails if that id is missing. unbind nulls the field, so the fragment holds no
 * view once its view is destroyed.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class RechargeRecordFragment$$ViewBinder<T extends RechargeRecordFragment> implements ButterKnife.ViewBinder<T> {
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
