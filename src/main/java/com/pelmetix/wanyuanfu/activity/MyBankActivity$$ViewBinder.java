/*
 * Connects a MyBankActivity to its title text, toolbar and bank-card RecyclerView by looking each
 * one up by id in the source and storing it in the matching field, and unbind clears those fields
 * again.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class MyBankActivity$$ViewBinder<T extends MyBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is absent, so the layout must already be set before
    // binding; castView then casts the found view to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_bank, "field 'recyclerBank'");
    target.recyclerBank = finder.castView(view, R.id.recycler_bank, "field 'recyclerBank'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to these views once it is unbound.
    target.titleTv = null;
    target.toolbar = null;
    target.recyclerBank = null;
  }
}
