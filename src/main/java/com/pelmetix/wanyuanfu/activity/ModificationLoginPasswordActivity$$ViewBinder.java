/*
 * Wires the views of the change-login-password screen into the activity's fields and routes three
 * of them to its click method. bind looks up each id in the source, casts it to the field's type
 * and stores it on the target, and unbind clears the same eleven fields. bind must run after the
 * layout is set, because every lookup here is required.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ModificationLoginPasswordActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.ModificationLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The forget-password text, the submit button and the verify-code button share one handler,
    // and the target's click tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'click'");
    target.tvForgetPsw = finder.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap reaches click once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_old_login_psw, "field 'etOldLoginPsw'");
    target.etOldLoginPsw = finder.castView(view, R.id.et_old_login_psw, "field 'etOldLoginPsw'");
    view = finder.findRequiredView(source, R.id.et_new_login_psw, "field 'etNewLoginPsw'");
    target.etNewLoginPsw = finder.castView(view, R.id.et_new_login_psw, "field 'etNewLoginPsw'");
    view = finder.findRequiredView(source, R.id.et_again_new_login_psw, "field 'etAgainNewLoginPsw'");
    target.etAgainNewLoginPsw = finder.castView(view, R.id.et_again_new_login_psw, "field 'etAgainNewLoginPsw'");
    view = finder.findRequiredView(source, R.id.tv_security_code, "field 'tvSecurityCode'");
    target.tvSecurityCode = finder.castView(view, R.id.tv_security_code, "field 'tvSecurityCode'");
    view = finder.findRequiredView(source, R.id.btn_edit_login_psw, "field 'btnEditLoginPsw' and method 'click'");
    target.btnEditLoginPsw = finder.castView(view, R.id.btn_edit_login_psw, "field 'btnEditLoginPsw'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    // The checkbox is bound as a field only and gets no listener here.
    view = finder.findRequiredView(source, R.id.checkbox_edit_login_psw, "field 'checkboxEditLoginPsw'");
    target.checkboxEditLoginPsw = finder.castView(view, R.id.checkbox_edit_login_psw, "field 'checkboxEditLoginPsw'");
    view = finder.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'click'");
    target.btnVerifyCode = finder.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verificationCode, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.et_verificationCode, "field 'etVerificationCode'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the activity drop its view references; any later access to these
    // fields on the target finds null.
    target.titleTv = null;
    target.toolbar = null;
    target.tvForgetPsw = null;
    target.etOldLoginPsw = null;
    target.etNewLoginPsw = null;
    target.etAgainNewLoginPsw = null;
    target.tvSecurityCode = null;
    target.btnEditLoginPsw = null;
    target.checkboxEditLoginPsw = null;
    target.btnVerifyCode = null;
    target.etVerificationCode = null;
  }
}
