/*
 * Attaches the email verification screen's widgets to its activity fields by id and sends clicks
 * on both buttons to the activity's single click handler. bind must run after the layout is set,
 * because each lookup is required and fails if the id is absent or the view has the wrong type.
 * unbind clears the same six fields so the activity stops holding its views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class EmailApproveActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.EmailApproveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.btn_email_approve, "field 'btnEmailApprove' and method 'click'");
    target.btnEmailApprove = finder.castView(view, R.id.btn_email_approve, "field 'btnEmailApprove'");
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap does not send the approval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_email_code, "field 'btnEmailCode' and method 'click'");
    target.btnEmailCode = finder.castView(view, R.id.btn_email_code, "field 'btnEmailCode'");
    // Both buttons share click, which tells them apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_email_code, "field 'etEmailCode'");
    target.etEmailCode = finder.castView(view, R.id.et_email_code, "field 'etEmailCode'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.etEmail = null;
    target.btnEmailApprove = null;
    target.btnEmailCode = null;
    target.etEmailCode = null;
  }
}
