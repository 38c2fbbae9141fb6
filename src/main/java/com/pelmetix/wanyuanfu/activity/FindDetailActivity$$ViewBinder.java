/*
 * Binds the news-detail screen's title bar and the three views that show an article's title, body
 * and picture, and clears those five fields again in unbind.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class FindDetailActivity$$ViewBinder<T extends FindDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_constent, "field 'tvConstent'");
    target.tvConstent = finder.castView(view, R.id.tv_constent, "field 'tvConstent'");
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
  }

  @Override
  public void unbind(T target) {
    // No listeners are attached in bind, so clearing the fields is all unbind does.
    target.titleTv = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvConstent = null;
    target.ivPicture = null;
  }
}
