/*
 * On bind, stores the view with id recycler_usable in AlreadyFragment's recyclerUsable after a
 * cast; on unbind, sets it back to null. findRequiredView throws if the id is absent.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class AlreadyFragment$$ViewBinder<T extends AlreadyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_usable, "field 'recyclerUsable'");
    target.recyclerUsable = finder.castView(view, R.id.recycler_usable, "field 'recyclerUsable'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerUsable = null;
  }
}
