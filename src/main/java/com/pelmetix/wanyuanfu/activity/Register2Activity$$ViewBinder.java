/*
 * Binds the views of Register2Activity's layout to its fields and sends clicks from three of them
 * to its click method. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. The verify-code button, the agreement checkbox and the register button
 * share one target method, which tells them apart by view id. unbind only clears the eleven
 * fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class Register2Activity$$ViewBinder<T extends Register2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, so every id bound here must
    // exist in the layout; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_login_psw, "field 'etLoginPsw'");
    target.etLoginPsw = finder.castView(view, R.id.et_login_psw, "field 'etLoginPsw'");
    view = finder.findRequiredView(source, R.id.et_again_login_psw, "field 'etAgainLoginPsw'");
    target.etAgainLoginPsw = finder.castView(view, R.id.et_again_login_psw, "field 'etAgainLoginPsw'");
    // The description names both the field and the click method because this one view serves both,
    // so a missing view is reported for either.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'click'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the view has
    // run, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_register, "field 'checkboxRegister' and method 'click'");
    target.checkboxRegister = finder.castView(view, R.id.checkbox_register, "field 'checkboxRegister'");
    // The checkbox click is forwarded too, but click does nothing for this id; the checked state
    // is only read when the register button is pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'click'");
    target.btnVerifyCode = finder.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verificationCode, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.et_verificationCode, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_register_phone, "field 'llRegisterPhone'");
    target.llRegisterPhone = finder.castView(view, R.id.ll_register_phone, "field 'llRegisterPhone'");
  }

  /**
   * Nulls every bound field so the activity keeps no view references; the listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.etLoginPsw = null;
    target.etAgainLoginPsw = null;
    target.btnRegister = null;
    target.checkboxRegister = null;
    target.btnVerifyCode = null;
    target.etVerificationCode = null;
    target.etInviteCode = null;
    target.tvPhone = null;
    target.llRegisterPhone = null;
  }
}
