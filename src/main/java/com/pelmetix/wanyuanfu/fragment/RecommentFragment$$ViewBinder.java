/*
 * Binds the fragment's recyclerRecomment field to the view with id recycler_recomment found in the
 * given source, and sets the field back to null on unbind. If that view is missing,
 * findRequiredView fails with the quoted field name in its message.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class RecommentFragment$$ViewBinder<T extends com.pelmetix.wanyuanfu.fragment.RecommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_recomment, "field 'recyclerRecomment'");
    target.recyclerRecomment = finder.castView(view, R.id.recycler_recomment, "field 'recyclerRecomment'");
  }

  @Override public void unbind(T target) {
    target.recyclerRecomment = null;
  }
}
