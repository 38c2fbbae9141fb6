/*
 * Binds recycler_usable from the inflated layout into UsableFragment.recyclerUsable, throwing if
 * the id is absent, and clears that field again on unbind.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class UsableFragment$$ViewBinder<T extends UsableFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_usable, "field 'recyclerUsable'");
    target.recyclerUsable = finder.castView(view, R.id.recycler_usable, "field 'recyclerUsable'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerUsable = null;
  }
}
