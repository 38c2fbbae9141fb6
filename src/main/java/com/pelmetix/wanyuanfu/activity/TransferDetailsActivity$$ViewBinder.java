/*
 * Connects TransferDetailsActivity's view fields to the inflated layout and sends clicks on four
 * of its views to the activity's click method. bind looks up each id in source and casts the view
 * to the field's type before assigning it. The finder fails with the quoted description if a
 * required view is missing. The project introduce row, the invest record row, the transfer button
 * and the refund plan row each get a listener that forwards to target.click. unbind later clears
 * the same fields, so the activity keeps no view references once it is unbound.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

/**
 * T is bounded to TransferDetailsActivity so the binder can write that activity's fields directly.
 * Those fields therefore cannot be made private.
 */
public class TransferDetailsActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.TransferDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first finds one id and then casts it. The quoted text names the field and
    // goes into the error the finder raises when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_expectation, "field 'tvExpectation'");
    target.tvExpectation = finder.castView(view, R.id.tv_expectation, "field 'tvExpectation'");
    view = finder.findRequiredView(source, R.id.tv_transfer_rate, "field 'tvTransferRate'");
    target.tvTransferRate = finder.castView(view, R.id.tv_transfer_rate, "field 'tvTransferRate'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_transfer_name_code, "field 'tvTransferNameCode'");
    target.tvTransferNameCode = finder.castView(view, R.id.tv_transfer_name_code, "field 'tvTransferNameCode'");
    view = finder.findRequiredView(source, R.id.tv_transfer_total_money, "field 'tvTransferTotalMoney'");
    target.tvTransferTotalMoney = finder.castView(view, R.id.tv_transfer_total_money, "field 'tvTransferTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_transfer_collected, "field 'tvTransferCollected'");
    target.tvTransferCollected = finder.castView(view, R.id.tv_transfer_collected, "field 'tvTransferCollected'");
    view = finder.findRequiredView(source, R.id.tv_transfer_interest, "field 'tvTransferInterest'");
    target.tvTransferInterest = finder.castView(view, R.id.tv_transfer_interest, "field 'tvTransferInterest'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.rl_project_introduce, "field 'rlProjectIntroduce' and method 'click'");
    target.rlProjectIntroduce = finder.castView(view, R.id.rl_project_introduce, "field 'rlProjectIntroduce'");
    // DebouncingOnClickListener ignores repeat clicks that come in before it re-enables itself, so
    // a quick double tap reaches target.click once. The clicked view is passed on so click can
    // tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.rl_invest_record, "field 'rlInvestRecord' and method 'click'");
    target.rlInvestRecord = finder.castView(view, R.id.rl_invest_record, "field 'rlInvestRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv_transfer_topay, "field 'tvTransferTopay'");
    target.tvTransferTopay = finder.castView(view, R.id.tv_transfer_topay, "field 'tvTransferTopay'");
    view = finder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'click'");
    target.btnTransfer = finder.castView(view, R.id.btn_transfer, "field 'btnTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rl_refund_plan has no field in the activity. It is looked up only to attach the click
    // listener, and unbind does not touch it.
    view = finder.findRequiredView(source, R.id.rl_refund_plan, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvExpectation = null;
    target.tvTransferRate = null;
    target.tvDetail = null;
    target.tvTransferNameCode = null;
    target.tvTransferTotalMoney = null;
    target.tvTransferCollected = null;
    target.tvTransferInterest = null;
    target.tvData = null;
    target.iv1 = null;
    target.rlProjectIntroduce = null;
    target.iv2 = null;
    target.rlInvestRecord = null;
    target.iv3 = null;
    target.tvTransferTopay = null;
    target.btnTransfer = null;
  }
}
