/*
 * Connects ComfirInvestActivity's eleven annotated view fields to views in the source and attaches
 * click handling to two of them. Each field is found with findRequiredView, which fails with the
 * quoted description if the ID is missing, then cast to the field's type. The pay button and the
 * boon row both forward their clicks to target.click, which tells them apart by view ID. unbind
 * nulls every bound field but leaves the listeners attached to the views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class ComfirInvestActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.ComfirInvestActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'click'");
    target.btnToPay = finder.castView(view, R.id.btn_to_pay, "field 'btnToPay'");
    // target is final so the anonymous listener can capture it; ButterKnife's
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_code, "field 'tvNameCode'");
    target.tvNameCode = finder.castView(view, R.id.tv_name_code, "field 'tvNameCode'");
    view = finder.findRequiredView(source, R.id.tv_terms, "field 'tvTerms'");
    target.tvTerms = finder.castView(view, R.id.tv_terms, "field 'tvTerms'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_shouyi, "field 'tvShouyi'");
    target.tvShouyi = finder.castView(view, R.id.tv_shouyi, "field 'tvShouyi'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_use_boon, "field 'tvUseBoon' and method 'click'");
    // The field's type is RelativeLayout, so the view with this ID must be a RelativeLayout or the
    // cast fails.
    target.tvUseBoon = finder.castView(view, R.id.tv_use_boon, "field 'tvUseBoon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_boon_money, "field 'tvBoonMoney'");
    target.tvBoonMoney = finder.castView(view, R.id.tv_boon_money, "field 'tvBoonMoney'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields set in bind; the click listeners stay attached to their views.
    target.titleTv = null;
    target.toolbar = null;
    target.btnToPay = null;
    target.tvNameCode = null;
    target.tvTerms = null;
    target.tvRate = null;
    target.tvMoney = null;
    target.tvShouyi = null;
    target.tvPayMoney = null;
    target.tvUseBoon = null;
    target.tvBoonMoney = null;
  }
}
