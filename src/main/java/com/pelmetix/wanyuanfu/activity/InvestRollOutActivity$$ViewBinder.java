/*
 * Binds the roll-out screen's views to InvestRollOutActivity's fields and sends button clicks to
 * its click method. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. unbind clears the same four fields, so the activity holds no views after
 * it.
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

public class InvestRollOutActivity$$ViewBinder<T extends InvestRollOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_roll_out_money, "field 'etRollOutMoney'");
    target.etRollOutMoney = finder.castView(view, R.id.et_roll_out_money, "field 'etRollOutMoney'");
    // The description names both the field and the handler, so an error for a missing button
    // points at both.
    view = finder.findRequiredView(source, R.id.btn_roll_out, "field 'btnRollOut' and method 'click'");
    target.btnRollOut = finder.castView(view, R.id.btn_roll_out, "field 'btnRollOut'");
    // The debouncing listener collapses rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.etRollOutMoney = null;
    target.btnRollOut = null;
  }
}
