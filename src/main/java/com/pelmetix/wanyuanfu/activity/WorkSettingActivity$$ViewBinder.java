/*
 * Connects WorkSettingActivity's annotated fields to views in its layout and routes clicks on the
 * three setting rows to its click method. bind looks up each id in the source and casts the view
 * to the field's declared type. It stores the result on the target, and findRequiredView throws
 * when an id is missing from the view tree. unbind nulls the same thirteen fields. bind must run
 * before the activity touches any field, which its onCreate does right after setContentView.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class WorkSettingActivity$$ViewBinder<T extends WorkSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise'");
    target.tvEnterprise = finder.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'");
    // Each of the three row layouts gets both a field and a click listener, and the description
    // string names both, so an error message identifies the field and the method.
    view = finder.findRequiredView(source, R.id.rl_enterprise_setting, "field 'rlEnterpriseSetting' and method 'click'");
    target.rlEnterpriseSetting = finder.castView(view, R.id.rl_enterprise_setting, "field 'rlEnterpriseSetting'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a double
    // tap on a row sends one category request instead of two. Every row forwards its own view to
    // the shared click method, which then switches on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.rl_industry_setting, "field 'rlIndustrySetting' and method 'click'");
    target.rlIndustrySetting = finder.castView(view, R.id.rl_industry_setting, "field 'rlIndustrySetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
    view = finder.findRequiredView(source, R.id.rl_work_setting, "field 'rlWorkSetting' and method 'click'");
    target.rlWorkSetting = finder.castView(view, R.id.rl_work_setting, "field 'rlWorkSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The tv_business id is cast to the EditText field etBusiness. castView checks the view
    // against that type, so the layout element must be an EditText despite its tv prefix, and a
    // mismatch fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_business, "field 'etBusiness'");
    target.etBusiness = finder.castView(view, R.id.tv_business, "field 'etBusiness'");
    view = finder.findRequiredView(source, R.id.et_pretax, "field 'etPretax'");
    target.etPretax = finder.castView(view, R.id.et_pretax, "field 'etPretax'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
  }

  /**
   * Clears every bound field so the activity stops holding the views. The click listeners set in
   * bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.etCompanyName = null;
    target.tvEnterprise = null;
    target.rlEnterpriseSetting = null;
    target.tvIndustry = null;
    target.rlIndustrySetting = null;
    target.tvWork = null;
    target.rlWorkSetting = null;
    target.titleTv = null;
    target.toolbar = null;
    target.etBusiness = null;
    target.etPretax = null;
    target.etPhone = null;
    target.etAddress = null;
  }
}
