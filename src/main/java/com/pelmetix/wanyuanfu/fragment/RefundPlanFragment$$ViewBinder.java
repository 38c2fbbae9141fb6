/*
 * Stores the view with id recycler_refund_plan in RefundPlanFragment's recyclerRefundPlan, cast to
 * MultiRecycleView. unbind nulls the field. findRequiredView throws, naming the field, when the
 * layout has no such id.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class RefundPlanFragment$$ViewBinder<T extends RefundPlanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_refund_plan, "field 'recyclerRefundPlan'");
    target.recyclerRefundPlan = finder.castView(view, R.id.recycler_refund_plan, "field 'recyclerRefundPlan'");
  }

  @Override public void unbind(T target) {
    target.recyclerRefundPlan = null;
  }
}
