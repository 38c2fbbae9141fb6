/*
 * Finds the required view with id lv_invest in the source and stores it as a ListView in the
 * fragment's lvInvest field; unbind sets that field back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class InvestFragment1$$ViewBinder<T extends InvestFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_invest, "field 'lvInvest'");
    target.lvInvest = finder.castView(view, R.id.lv_invest, "field 'lvInvest'");
  }

  @Override public void unbind(T target) {
    target.lvInvest = null;
  }
}
