package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class DailyInvestFragment$$ViewBinder<T extends DailyInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_daily_invest, "field 'recyclerDailyInvest'");
    target.recyclerDailyInvest = finder.castView(view, R.id.recycler_daily_invest, "field 'recyclerDailyInvest'");
  }

  @Override public void unbind(T target) {
    target.recyclerDailyInvest = null;
  }
}
