/*
 * Binds the account-settings activity's ten views: bind() finds each required view by id, casts it
 * into the matching activity field, and gives eight of them a debouncing listener that forwards to
 * the activity's click(View). unbind() nulls all ten fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class AccountSettingActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title and toolbar are bound as fields only; they get no listener here, and the activity
    // wires the toolbar's navigation itself.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The same pattern repeats for each clickable item: find, cast into the field, then attach a
    // listener that hands the clicked view to click, which dispatches on its id.
    view = finder.findRequiredView(source, R.id.rl_modification_login_password, "field 'rlModificationLoginPassword' and method 'click'");
    target.rlModificationLoginPassword = finder.castView(view, R.id.rl_modification_login_password, "field 'rlModificationLoginPassword'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on a row opens its screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_modification_pay_password, "field 'rlModificationPayPassword' and method 'click'");
    target.rlModificationPayPassword = finder.castView(view, R.id.rl_modification_pay_password, "field 'rlModificationPayPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_setting_person, "field 'rlSettingPerson' and method 'click'");
    target.rlSettingPerson = finder.castView(view, R.id.rl_setting_person, "field 'rlSettingPerson'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_realname_approve, "field 'tvRealnameApprove' and method 'click'");
    target.tvRealnameApprove = finder.castView(view, R.id.tv_realname_approve, "field 'tvRealnameApprove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_email_approve, "field 'tvEmailApprove' and method 'click'");
    target.tvEmailApprove = finder.castView(view, R.id.tv_email_approve, "field 'tvEmailApprove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bank_manager, "field 'tvBankManager' and method 'click'");
    target.tvBankManager = finder.castView(view, R.id.tv_bank_manager, "field 'tvBankManager'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The logout button goes through the same click method as the rows, and the activity treats it
    // by id.
    view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'click'");
    target.btnExitLogin = finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The gesture icon is clickable too; its image is swapped in click, not here.
    view = finder.findRequiredView(source, R.id.iv_gesture_no_off, "field 'ivGestureNoOff' and method 'click'");
    target.ivGestureNoOff = finder.castView(view, R.id.iv_gesture_no_off, "field 'ivGestureNoOff'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * The order of nulling does not matter; it only drops references so the finished activity's
   * views can be collected.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.rlModificationLoginPassword = null;
    target.rlModificationPayPassword = null;
    target.rlSettingPerson = null;
    target.tvRealnameApprove = null;
    target.tvEmailApprove = null;
    target.tvBankManager = null;
    target.btnExitLogin = null;
    target.ivGestureNoOff = null;
  }
}
