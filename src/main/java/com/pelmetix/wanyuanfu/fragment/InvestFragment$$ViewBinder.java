/*
 * Connects InvestFragment's list view for ButterKnife. bind requires recycler_invest in the source
 * and casts it into the field. unbind sets the field back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class InvestFragment$$ViewBinder<T extends InvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_invest, "field 'recyclerInvest'");
    target.recyclerInvest = finder.castView(view, R.id.recycler_invest, "field 'recyclerInvest'");
  }

  @Override public void unbind(T target) {
    target.recyclerInvest = null;
  }
}
