/*
 * Links AlreadyRefundInvestFragment's recyclerAllInvest field to the recycler_all_invest view on
 * bind. Unbind sets the field back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class AlreadyRefundInvestFragment$$ViewBinder<T extends AlreadyRefundInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is missing, findRequiredView throws and names the field with the quoted text.
    view = finder.findRequiredView(source, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
    target.recyclerAllInvest = finder.castView(view, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerAllInvest = null;
  }
}
