/*
 * Wires the views of the change-payment-password screen into the activity's fields and routes the
 * submit button and the agreement checkbox to its click method. bind looks up and casts each
 * required id, and unbind clears the same seven fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ModifiicationPayPswActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.ModifiicationPayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_old_pay_psw, "field 'etOldPayPsw'");
    target.etOldPayPsw = finder.castView(view, R.id.et_old_pay_psw, "field 'etOldPayPsw'");
    view = finder.findRequiredView(source, R.id.et_new_pay_psw, "field 'etNewPayPsw'");
    target.etNewPayPsw = finder.castView(view, R.id.et_new_pay_psw, "field 'etNewPayPsw'");
    view = finder.findRequiredView(source, R.id.et_again_pay_psw, "field 'etAgainPayPsw'");
    target.etAgainPayPsw = finder.castView(view, R.id.et_again_pay_psw, "field 'etAgainPayPsw'");
    // Both clickable views get their own debounced listener, and each calls the same click method,
    // which branches on the view id.
    view = finder.findRequiredView(source, R.id.btn_edit_pay_psw, "field 'btnEditPayPsw' and method 'click'");
    target.btnEditPayPsw = finder.castView(view, R.id.btn_edit_pay_psw, "field 'btnEditPayPsw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // Clicks on the checkbox drive the activity's isSelect toggle, so this listener is what moves
    // that flag in step with the box.
    view = finder.findRequiredView(source, R.id.checkbox_edit_pay_psw, "field 'checkboxEditPayPsw' and method 'click'");
    target.checkboxEditPayPsw = finder.castView(view, R.id.checkbox_edit_pay_psw, "field 'checkboxEditPayPsw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity release its views once unbound.
    target.titleTv = null;
    target.toolbar = null;
    target.etOldPayPsw = null;
    target.etNewPayPsw = null;
    target.etAgainPayPsw = null;
    target.btnEditPayPsw = null;
    target.checkboxEditPayPsw = null;
  }
}
