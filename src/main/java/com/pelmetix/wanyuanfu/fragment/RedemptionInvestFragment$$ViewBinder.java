/*
 * Binds the fragment's recyclerAllInvest field to the view with id recycler_all_invest found in
 * the given source, casting it to the field's type, and sets the field back to null on unbind;
 * findRequiredView fails, naming the field, if that view is absent.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class RedemptionInvestFragment$$ViewBinder<T extends com.pelmetix.wanyuanfu.fragment.RedemptionInvestFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
    target.recyclerAllInvest = finder.castView(view, R.id.recycler_all_invest, "field 'recyclerAllInvest'");
  }

  @Override public void unbind(T target) {
    target.recyclerAllInvest = null;
  }
}
