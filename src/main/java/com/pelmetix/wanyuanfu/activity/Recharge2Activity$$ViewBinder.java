/*
 * Binds Recharge2Activity's four annotated fields to their views. The bank-card row and the
 * recharge button each get a debouncing listener, and both forward to the activity's single click
 * method, which tells them apart by view id. unbind sets all four fields back to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class Recharge2Activity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.Recharge2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rl_choose_bankcard, "field 'rlChooseBankcard' and method 'click'");
    target.rlChooseBankcard = finder.castView(view, R.id.rl_choose_bankcard, "field 'rlChooseBankcard'");
    // Both listeners call the same target.click with the tapped view, so click must switch on the
    // view id to know which control was used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'click'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clearing the fields after the view is destroyed keeps the activity from holding dead views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.rlChooseBankcard = null;
    target.btnRecharge = null;
  }
}
