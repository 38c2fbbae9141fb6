/*
 * Connects the five views that SettingPayPswActivity marks with @Bind: title text, toolbar,
 * security-code text, button and checkbox. bind finds each required id in the source through the
 * finder and casts it to the field's declared type. unbind nulls the same five fields so the
 * activity stops holding the views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class SettingPayPswActivity$$ViewBinder<T extends SettingPayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_security_code, "field 'tvSecurityCode'");
    target.tvSecurityCode = finder.castView(view, R.id.tv_security_code, "field 'tvSecurityCode'");
    view = finder.findRequiredView(source, R.id.btn_setting_pay_psw, "field 'btnSettingPayPsw'");
    target.btnSettingPayPsw = finder.castView(view, R.id.btn_setting_pay_psw, "field 'btnSettingPayPsw'");
    // Bindings run in field order, so a missing id stops bind at that point with an error naming
    // the field.
    view = finder.findRequiredView(source, R.id.checkbox_setting_pay_psw, "field 'checkboxSettingPayPsw'");
    target.checkboxSettingPayPsw = finder.castView(view, R.id.checkbox_setting_pay_psw, "field 'checkboxSettingPayPsw'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvSecurityCode = null;
    target.btnSettingPayPsw = null;
    target.checkboxSettingPayPsw = null;
  }
}
