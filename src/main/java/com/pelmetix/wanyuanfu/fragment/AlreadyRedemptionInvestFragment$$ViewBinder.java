/*
 * Links AlreadyRedemptionInvestFragment's recyclerAllInvest field to the view with id
 * recycler_all_invest on bind. On unbind it sets the field back to null, so the fragment no longer
 * holds that view.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class AlreadyRedemptionInvestFragment$$ViewBinder<T extends AlreadyRedemptionInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted field text
    // goes into that error.
    view = finder.findRequiredView(source, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
    target.recyclerAllInvest = finder.castView(view, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerAllInvest = null;
  }
}
