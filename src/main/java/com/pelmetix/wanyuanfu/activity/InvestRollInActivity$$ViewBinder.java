/*
 * Binds InvestRollInActivity's title, toolbar, balance label, amount input and move-in button by
 * id, and routes button taps through a debouncing listener to the activity's click method. unbind
 * clears all five fields.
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

public class InvestRollInActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.InvestRollInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'tvAccountBalance'");
    // The amount field is cast to EditText so click can read its text; a view of another type
    // under this id fails here.
    view = finder.findRequiredView(source, R.id.et_roll_in_money, "field 'etRollInMoney'");
    target.etRollInMoney = finder.castView(view, R.id.et_roll_in_money, "field 'etRollInMoney'");
    view = finder.findRequiredView(source, R.id.btn_roll_in, "field 'btnRollIn' and method 'click'");
    target.btnRollIn = finder.castView(view, R.id.btn_roll_in, "field 'btnRollIn'");
    // The debouncing wrapper keeps a fast double tap on the button from running click twice, which
    // would otherwise open two prompts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvAccountBalance = null;
    target.etRollInMoney = null;
    target.btnRollIn = null;
  }
}
