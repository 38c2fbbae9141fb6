package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class EarningsRecordFragment$$ViewBinder<T extends EarningsRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_earnings_record, "field 'recyclerEarningsRecord'");
    target.recyclerEarningsRecord = finder.castView(view, R.id.recycler_earnings_record, "field 'recyclerEarningsRecord'");
  }

  @Override public void unbind(T target) {
    target.recyclerEarningsRecord = null;
  }
}
