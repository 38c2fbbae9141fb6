/*
 * Looks up the view with id recycler_all_invest, casts it to MultiRecycleView and stores it in
 * AllInvestFragment's recyclerAllInvest. findRequiredView throws with the field description if the
 * id is missing.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class AllInvestFragment$$ViewBinder<T extends com.pelmetix.wanyuanfu.fragment.AllInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
    target.recyclerAllInvest = finder.<MultiRecycleView>castView(view, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
  }

  @Override
  public void unbind(T target) {
    // Cleared when ButterKnife.unbind runs from the fragment's onDestroyView.
    target.recyclerAllInvest = null;
  }
}
