/*
 * Finds the required view with id recycler_invest_record and stores it in recyclerInvestRecord. If
 * the id is missing, findRequiredView throws with the given field description. unbind clears the
 * field again.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class InvestRecordFragment$$ViewBinder<T extends InvestRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_invest_record, "field 'recyclerInvestRecord'");
    target.recyclerInvestRecord = finder.castView(view, R.id.recycler_invest_record, "field 'recyclerInvestRecord'");
  }

  @Override public void unbind(T target) {
    target.recyclerInvestRecord = null;
  }
}
