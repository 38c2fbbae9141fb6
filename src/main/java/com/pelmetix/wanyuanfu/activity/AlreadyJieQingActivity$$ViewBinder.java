/*
 * Connects the annotated fields of AlreadyJieQingActivity to views in its inflated layout and
 * sends clicks on three rows to its click method. bind looks up each id in the source, casts the
 * view to the field's type and stores it on the target. For rl_xieyi, rl_jilu and rl_xiangqing it
 * also attaches a listener that forwards the tapped view to target.click. unbind clears the same
 * field references again. The layout must be inflated before bind runs, because every lookup is
 * required.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class AlreadyJieQingActivity$$ViewBinder<T extends AlreadyJieQingActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A required lookup throws when the id is absent and puts the quoted description into the
   * message. A layout missing any of these ids therefore fails here, not later through a null
   * field. castView fails the same way when the view's class does not match the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_invest_name_code, "field 'tvInvestNameCode'");
    target.tvInvestNameCode = finder.castView(view, R.id.tv_invest_name_code, "field 'tvInvestNameCode'");
    view = finder.findRequiredView(source, R.id.tv_lirun, "field 'tvLirun'");
    target.tvLirun = finder.castView(view, R.id.tv_lirun, "field 'tvLirun'");
    view = finder.findRequiredView(source, R.id.tv_invest_jine, "field 'tvInvestJine'");
    target.tvInvestJine = finder.castView(view, R.id.tv_invest_jine, "field 'tvInvestJine'");
    view = finder.findRequiredView(source, R.id.tv_yujishouyi, "field 'tvYujishouyi'");
    target.tvYujishouyi = finder.castView(view, R.id.tv_yujishouyi, "field 'tvYujishouyi'");
    view = finder.findRequiredView(source, R.id.tv_qixian, "field 'tvQixian'");
    target.tvQixian = finder.castView(view, R.id.tv_qixian, "field 'tvQixian'");
    view = finder.findRequiredView(source, R.id.tv_invest_data, "field 'tvInvestData'");
    target.tvInvestData = finder.castView(view, R.id.tv_invest_data, "field 'tvInvestData'");
    view = finder.findRequiredView(source, R.id.tv_hukuan_data, "field 'tvHukuanData'");
    target.tvHukuanData = finder.castView(view, R.id.tv_hukuan_data, "field 'tvHukuanData'");
    view = finder.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'click'");
    target.rlXieyi = finder.castView(view, R.id.rl_xieyi, "field 'rlXieyi'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the next screen twice. target is final so that the anonymous listener can capture
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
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
   * Only the field references are cleared here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvInvestNameCode = null;
    target.tvLirun = null;
    target.tvInvestJine = null;
    target.tvYujishouyi = null;
    target.tvQixian = null;
    target.tvInvestData = null;
    target.tvHukuanData = null;
    target.rlXieyi = null;
    target.rlJilu = null;
    target.rlXiangqing = null;
  }
}
