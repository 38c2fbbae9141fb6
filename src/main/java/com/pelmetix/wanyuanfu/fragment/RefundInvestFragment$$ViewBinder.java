/*
 * Connects RefundInvestFragment's recyclerAllInvest field to the view with id recycler_all_invest
 * when ButterKnife binds the fragment, and clears it again on unbind.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class RefundInvestFragment$$ViewBinder<T extends com.pelmetix.wanyuanfu.fragment.RefundInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the layout has no view with this id, this throws an error naming the field.
    view = finder.findRequiredView(source, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
    target.recyclerAllInvest = finder.<MultiRecycleView>castView(view, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView.
    target.recyclerAllInvest = null;
  }
}
