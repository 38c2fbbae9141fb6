/*
 * Fills twelve view fields of the transfer screen from its layout and sends clicks on three of
 * those views to the activity's click method. unbind later clears the same fields. Each lookup
 * uses findRequiredView and castView, so a missing view or a wrong type stops binding with an
 * error that names the field.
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

public class TransterActivity$$ViewBinder<T extends TransterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous click listeners below can call back into it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The confirm button is stored in a field and also forwards its clicks.
    // DebouncingOnClickListener ignores a tap that follows too closely on an earlier one, so a
    // quick double tap runs click only once.
    view = finder.findRequiredView(source, R.id.btn_comfir_transfer, "field 'btnComfirTransfer' and method 'click'");
    target.btnComfirTransfer = finder.castView(view, R.id.btn_comfir_transfer, "field 'btnComfirTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transfer_name_code, "field 'tvTransferNameCode'");
    target.tvTransferNameCode = finder.castView(view, R.id.tv_transfer_name_code, "field 'tvTransferNameCode'");
    view = finder.findRequiredView(source, R.id.tv_transfer_money, "field 'tvTransferMoney'");
    target.tvTransferMoney = finder.castView(view, R.id.tv_transfer_money, "field 'tvTransferMoney'");
    view = finder.findRequiredView(source, R.id.tv_transfer_shouyi, "field 'tvTransferShouyi'");
    target.tvTransferShouyi = finder.castView(view, R.id.tv_transfer_shouyi, "field 'tvTransferShouyi'");
    view = finder.findRequiredView(source, R.id.tv_transfer_total_money, "field 'tvTransferTotalMoney'");
    target.tvTransferTotalMoney = finder.castView(view, R.id.tv_transfer_total_money, "field 'tvTransferTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_benjin, "field 'tvBenjin'");
    target.tvBenjin = finder.castView(view, R.id.tv_benjin, "field 'tvBenjin'");
    view = finder.findRequiredView(source, R.id.et_shouyi, "field 'etShouyi'");
    target.etShouyi = finder.castView(view, R.id.et_shouyi, "field 'etShouyi'");
    // The view with id et_total is stored in the field tvTotal and is also clickable. The field
    // name does not match the id, so look it up by id when editing the layout.
    view = finder.findRequiredView(source, R.id.et_total, "field 'tvTotal' and method 'click'");
    target.tvTotal = finder.castView(view, R.id.et_total, "field 'tvTotal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone_ver, "field 'etPhoneVer'");
    target.etPhoneVer = finder.castView(view, R.id.et_phone_ver, "field 'etPhoneVer'");
    // The verify button is the third view whose clicks reach click(View). That method tells the
    // three views apart by their ids.
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'click'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls all twelve fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.btnComfirTransfer = null;
    target.tvTransferNameCode = null;
    target.tvTransferMoney = null;
    target.tvTransferShouyi = null;
    target.tvTransferTotalMoney = null;
    target.tvBenjin = null;
    target.etShouyi = null;
    target.tvTotal = null;
    target.etPhoneVer = null;
    target.btnVerify = null;
  }
}
