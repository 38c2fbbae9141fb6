/*
 * Binds the about-screen activity's views and clicks: bind() looks up seven views in the inflated
 * layout, assigns them to the activity's fields, and attaches a debouncing click listener to the
 * five menu rows, each forwarding to the activity's click(View). unbind() nulls every assigned
 * field so the activity stops holding the views after teardown.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class AboutMeActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.AboutMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a renamed or removed id breaks binding here.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_ptjs, "field 'llPtjs' and method 'click'");
    target.llPtjs = finder.castView(view, R.id.ll_ptjs, "");
    // The listener is attached to the looked-up view, so the View passed to click is the row
    // itself and its id selects the target screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_gltd, "field 'llGltd' and method 'click'");
    target.llGltd = finder.castView(view, R.id.ll_gltd, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_fzlc, "field 'llFzlc' and method 'click'");
    target.llFzlc = finder.castView(view, R.id.ll_fzlc, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_flfg, "field 'llFlfg' and method 'click'");
    target.llFlfg = finder.castView(view, R.id.ll_flfg, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_lxwm, "field 'llLxwm' and method 'click'");
    target.llLxwm = finder.castView(view, R.id.ll_lxwm, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, which are released with
   * the layout.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.llPtjs = null;
    target.llGltd = null;
    target.llFzlc = null;
    target.llFlfg = null;
    target.llLxwm = null;
  }
}
