/*
 * Binds RealnameApproveActivity's five annotated fields to their views. bind looks up each view by
 * id, casts it to the field's type and stores it on the activity. It also sends taps on the submit
 * button to the activity's click method. unbind sets the same five fields back to null, so the
 * activity stops holding the views after teardown.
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

public class RealnameApproveActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.RealnameApproveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed to findRequiredView appears in the error that ButterKnife
    // raises when the layout has no view with that id.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btn_real_name, "field 'btnRealName' and method 'click'");
    target.btnRealName = finder.castView(view, R.id.btn_real_name, "field 'btnRealName'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the submit button
    // leads to one click call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_realname, "field 'etRealname'");
    target.etRealname = finder.castView(view, R.id.et_realname, "field 'etRealname'");
    view = finder.findRequiredView(source, R.id.et_idcard, "field 'etIdcard'");
    target.etIdcard = finder.castView(view, R.id.et_idcard, "field 'etIdcard'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.btnRealName = null;
    target.etRealname = null;
    target.etIdcard = null;
  }
}
