/*
 * Fills an UndertakeDetailActivity's view fields when ButterKnife.bind runs. bind looks up each
 * required view by id in source, casts it into the target field of the same name, and gives each
 * of the three rows a debounced listener that calls target.click. unbind clears the same ten
 * fields. bind must run after the layout holding these ids is set, since a missing required view
 * makes the lookup throw.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class UndertakeDetailActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.UndertakeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pair fills one field; the quoted text only names the field in the error
    // raised when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_name_code, "field 'tvNameCode'");
    target.tvNameCode = finder.castView(view, R.id.tv_name_code, "field 'tvNameCode'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_shenyu, "field 'tvShenyu'");
    target.tvShenyu = finder.castView(view, R.id.tv_shenyu, "field 'tvShenyu'");
    view = finder.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'click'");
    target.rlXieyi = finder.castView(view, R.id.rl_xieyi, "");
    // The three rows share the one handler target.click, which tells them apart by view id. The
    // debouncing listener ignores rapid repeat taps, so a double tap opens only one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_jilu, "field 'rlJilu' and method 'click'");
    target.rlJilu = finder.castView(view, R.id.rl_jilu, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing' and method 'click'");
    target.rlXiangqing = finder.castView(view, R.id.rl_xiangqing, "field 'rlXiangqing'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the target keeps no view references afterwards; the
    // click listeners set in bind stay attached to the views themselves.
    target.titleTv = null;
    target.toolbar = null;
    target.tvNameCode = null;
    target.tvRate = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvShenyu = null;
    target.rlXieyi = null;
    target.rlJilu = null;
    target.rlXiangqing = null;
  }
}
