/*
 * Wires the family-settings screen's views into its fields. bind looks up each view by id, casts
 * it to the field's type and gives the two clickable rows a listener that forwards clicks to the
 * activity's click method. unbind clears the same six fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class FamilySettingActivity$$ViewBinder<T extends FamilySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.rl_house_info, "field 'rlHouseInfo' and method 'click'");
    target.rlHouseInfo = finder.castView(view, R.id.rl_house_info, "field 'rlHouseInfo'");
    // The debouncing listener drops a click that follows too soon after another, so a quick double
    // tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_marriage_info, "field 'tvMarriageInfo'");
    target.tvMarriageInfo = finder.castView(view, R.id.tv_marriage_info, "field 'tvMarriageInfo'");
    view = finder.findRequiredView(source, R.id.rl_marriage_info, "field 'rlMarriageInfo' and method 'click'");
    target.rlMarriageInfo = finder.castView(view, R.id.rl_marriage_info, "field 'rlMarriageInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the activity no longer holds any of its views.
    target.tvHouseInfo = null;
    target.rlHouseInfo = null;
    target.tvMarriageInfo = null;
    target.rlMarriageInfo = null;
    target.titleTv = null;
    target.toolbar = null;
  }
}
