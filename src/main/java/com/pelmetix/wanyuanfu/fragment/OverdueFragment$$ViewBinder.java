/*
 * Connects OverdueFragment's recyclerUsable field to the recycler_usable view when ButterKnife
 * binds the fragment. On unbind it clears that field, so the fragment stops referencing the
 * destroyed view.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class OverdueFragment$$ViewBinder<T extends OverdueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout has no recycler_usable id, and castView
    // returns the view as the field's type.
    view = finder.findRequiredView(source, R.id.recycler_usable, "field 'recyclerUsable'");
    target.recyclerUsable = finder.castView(view, R.id.recycler_usable, "field 'recyclerUsable'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerUsable = null;
  }
}
