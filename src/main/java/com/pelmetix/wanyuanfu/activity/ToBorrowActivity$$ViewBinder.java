/*
 * Connects ToBorrowActivity's seven @Bind fields to views in its layout. It also routes clicks on
 * the borrow button and the collateral row to the activity's click method. Each view is found by
 * id through the finder, which requires it, and cast to the field's type. unbind nulls all seven
 * fields; it does not touch the click listeners set on the two views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class ToBorrowActivity$$ViewBinder<T extends ToBorrowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the method because this one view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_borrow, "field 'btnBorrow' and method 'click'");
    target.btnBorrow = finder.castView(view, R.id.btn_borrow, "field 'btnBorrow'");
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a fast
    // double tap reaches click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The collateral row uses the same click method; the activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.rlto_borrow_dyw, "field 'rltoBorrowDyw' and method 'click'");
    target.rltoBorrowDyw = finder.castView(view, R.id.rlto_borrow_dyw, "field 'rltoBorrowDyw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dyw, "field 'tvDyw'");
    target.tvDyw = finder.castView(view, R.id.tv_dyw, "field 'tvDyw'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.btnBorrow = null;
    target.etName = null;
    target.etPhone = null;
    target.rltoBorrowDyw = null;
    target.tvDyw = null;
  }
}
