package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class RollInRecordFragment$$ViewBinder<T extends RollInRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_roll_in_record, "field 'recyclerRollInRecord'");
    target.recyclerRollInRecord = finder.castView(view, R.id.recycler_roll_in_record, "field 'recyclerRollInRecord'");
  }

  @Override public void unbind(T target) {
    target.recyclerRollInRecord = null;
  }
}
