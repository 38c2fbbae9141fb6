/*
 * Connects FindFragment's list view for ButterKnife. bind requires recycler_find in the source and
 * casts it into the field. unbind sets the field back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_find, "field 'recyclerFind'");
    target.recyclerFind = finder.castView(view, R.id.recycler_find, "field 'recyclerFind'");
  }

  @Override public void unbind(T target) {
    target.recyclerFind = null;
  }
}
