/*
 * Connects the four views that SafeguardActivity marks with @Bind to the matching views in its
 * layout, then lets go of them. bind looks each id up through the finder, which demands that the
 * view exist, and casts it to the field's type before storing it. unbind sets the same fields back
 * to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class SafeguardActivity$$ViewBinder<T extends SafeguardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so ButterKnife can say which binding failed if the id is
    // absent or the view has another type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tablayout_safeguard, "field 'tablayoutSafeguard'");
    target.tablayoutSafeguard = finder.castView(view, R.id.tablayout_safeguard, "field 'tablayoutSafeguard'");
    view = finder.findRequiredView(source, R.id.viewpager_safeguard, "field 'viewpagerSafeguard'");
    target.viewpagerSafeguard = finder.castView(view, R.id.viewpager_safeguard, "field 'viewpagerSafeguard'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tablayoutSafeguard = null;
    target.viewpagerSafeguard = null;
  }
}
