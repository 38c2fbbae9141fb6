/*
 * Binds the profile settings screen's views into an activity's fields and wires its clickable
 * rows. bind looks up sixteen views by id in the source, casts each to its field's type and stores
 * it on the target. Five row layouts also get a click listener that calls the target's click
 * method with the tapped view. unbind later sets the same sixteen fields back to null, so bind
 * must run before the activity touches any of them.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class PersonSettingActivity$$ViewBinder<T extends PersonSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: if the layout has no view with that id, the finder throws, and the text
   * passed in names the missing field in the error. A layout and its bound field must therefore
   * change together.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    // castView casts to the target field's declared type, so an id that points at a view of
    // another class fails here rather than later.
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    // This description also names the click method, because the same lookup both fills the field
    // and receives the listener below.
    view = finder.findRequiredView(source, R.id.rl_sex_setting, "field 'rlSexSetting' and method 'click'");
    target.rlSexSetting = finder.castView(view, R.id.rl_sex_setting, "field 'rlSexSetting'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // one chooser or screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.rl_birthday_setting, "field 'rlBirthdaySetting' and method 'click'");
    target.rlBirthdaySetting = finder.castView(view, R.id.rl_birthday_setting, "field 'rlBirthdaySetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.et_email_setting, "field 'etEmailSetting'");
    target.etEmailSetting = finder.castView(view, R.id.et_email_setting, "field 'etEmailSetting'");
    view = finder.findRequiredView(source, R.id.et_qq_setting, "field 'etQqSetting'");
    target.etQqSetting = finder.castView(view, R.id.et_qq_setting, "field 'etQqSetting'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.rl_education_setting, "field 'rlEducationSetting' and method 'click'");
    target.rlEducationSetting = finder.castView(view, R.id.rl_education_setting, "field 'rlEducationSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_setting, "field 'rlWorkSetting' and method 'click'");
    target.rlWorkSetting = finder.castView(view, R.id.rl_work_setting, "field 'rlWorkSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_family_setting, "field 'rlFamilySetting' and method 'click'");
    target.rlFamilySetting = finder.castView(view, R.id.rl_family_setting, "field 'rlFamilySetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_person_address, "field 'etPersonAddress'");
    target.etPersonAddress = finder.castView(view, R.id.et_person_address, "field 'etPersonAddress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  /**
   * Releases the view references so the activity holds none after its views are gone; the click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvSex = null;
    target.rlSexSetting = null;
    target.tvBirthday = null;
    target.rlBirthdaySetting = null;
    target.tv3 = null;
    target.etEmailSetting = null;
    target.etQqSetting = null;
    target.tv4 = null;
    target.tvEducation = null;
    target.rlEducationSetting = null;
    target.rlWorkSetting = null;
    target.rlFamilySetting = null;
    target.etPersonAddress = null;
    target.tvName = null;
  }
}
