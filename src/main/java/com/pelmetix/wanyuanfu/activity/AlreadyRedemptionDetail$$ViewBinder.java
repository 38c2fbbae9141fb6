/*
 * Wires the fields of AlreadyRedemptionDetail to views in its layout and hooks three rows to its
 * click method. bind makes fifteen required lookups; each one finds the id in the source, casts
 * the view to the field's type and stores it on the target. The rows rl_xieyi, rl_jilu and
 * rl_xiangqing also get a listener that forwards the tapped view to target.click. unbind sets
 * every bound field back to null. Because every lookup is required, the layout must contain all of
 * these ids before bind is called.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class AlreadyRedemptionDetail$$ViewBinder<T extends AlreadyRedemptionDetail>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings appear only in the exception thrown when an id is missing or its view
   * has the wrong class. A mismatch with the layout therefore surfaces while the activity is being
   * created.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_yuji, "field 'tvYuji'");
    target.tvYuji = finder.castView(view, R.id.tv_yuji, "field 'tvYuji'");
    view = finder.findRequiredView(source, R.id.tv_qixian, "field 'tvQixian'");
    target.tvQixian = finder.castView(view, R.id.tv_qixian, "field 'tvQixian'");
    view = finder.findRequiredView(source, R.id.tv_danqian, "field 'tvDanqian'");
    target.tvDanqian = finder.castView(view, R.id.tv_danqian, "field 'tvDanqian'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.tv_wyjbl, "field 'tvWyjbl'");
    target.tvWyjbl = finder.castView(view, R.id.tv_wyjbl, "field 'tvWyjbl'");
    view = finder.findRequiredView(source, R.id.tv_wyj, "field 'tvWyj'");
    target.tvWyj = finder.castView(view, R.id.tv_wyj, "field 'tvWyj'");
    // This lookup's description names both the field and the click method, because the same view
    // serves both roles.
    view = finder.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'click'");
    target.rlXieyi = finder.castView(view, R.id.rl_xieyi, "field 'rlXieyi'");
    // The debouncing listener ignores a second click that lands right after the first. A fast
    // double tap on a row therefore launches its screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each of the three listeners calls the same target.click, and that method distinguishes the
    // rows by view id.
    view = finder.findRequiredView(source, R.id.rl_jilu, "field 'rlJilu' and method 'click'");
    target.rlJilu = finder.castView(view, R.id.rl_jilu, "field 'rlJilu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing' and method 'click'");
    target.rlXiangqing = finder.castView(view, R.id.rl_xiangqing, "field 'rlXiangqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * The views keep their listeners after this runs; only the activity's references to them are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvNameCode = null;
    target.tvRate = null;
    target.tvMoney = null;
    target.tvYuji = null;
    target.tvQixian = null;
    target.tvDanqian = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvWyjbl = null;
    target.tvWyj = null;
    target.rlXieyi = null;
    target.rlJilu = null;
    target.rlXiangqing = null;
  }
}
