/*
 * Binds the password-recovery form: the title bar, the phone, code and two password inputs, and
 * two buttons. Both buttons forward debounced clicks to the activity's click method, which tells
 * them apart by id.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class FindLoginPassword$$ViewBinder<T extends FindLoginPassword> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted text names the
    // field for that error.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_forget_phone, "field 'etForgetPhone'");
    target.etForgetPhone = finder.castView(view, R.id.et_forget_phone, "field 'etForgetPhone'");
    // The message also names the method, because this view gets the click listener below.
    view = finder.findRequiredView(source, R.id.btn_yan_code, "field 'btnYanCode' and method 'click'");
    target.btnYanCode = finder.castView(view, R.id.btn_yan_code, "field 'btnYanCode'");
    // The debouncing listener drops a click that follows too soon after another, so a quick double
    // tap does not request the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verificationCode, "field 'etVerificationCode'");
    target.etVerificationCode = finder.castView(view, R.id.et_verificationCode, "field 'etVerificationCode'");
    view = finder.findRequiredView(source, R.id.et_new_psw, "field 'etNewPsw'");
    target.etNewPsw = finder.castView(view, R.id.et_new_psw, "field 'etNewPsw'");
    view = finder.findRequiredView(source, R.id.et_again_psw, "field 'etAgainPsw'");
    target.etAgainPsw = finder.castView(view, R.id.et_again_psw, "field 'etAgainPsw'");
    view = finder.findRequiredView(source, R.id.btn_comfir, "field 'btnComfir' and method 'click'");
    target.btnComfir = finder.castView(view, R.id.btn_comfir, "field 'btnComfir'");
    // Same forwarding for the confirm button; click reads the view id and runs the password
    // change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all eight fields set in bind.
    target.titleTv = null;
    target.toolbar = null;
    target.etForgetPhone = null;
    target.btnYanCode = null;
    target.etVerificationCode = null;
    target.etNewPsw = null;
    target.etAgainPsw = null;
    target.btnComfir = null;
  }
}
