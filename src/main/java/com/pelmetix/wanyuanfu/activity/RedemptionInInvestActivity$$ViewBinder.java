/*
 * Binds the views of RedemptionInInvestActivity to its fields and sends clicks on the cancel
 * button and the three row layouts to its click method. Each view is found by id, cast to the
 * field's type and stored. The four clickable ones also receive a listener that forwards the
 * clicked view to target.click, which picks the action by id. unbind nulls all sixteen fields so
 * the activity drops its view references.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class RedemptionInInvestActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.RedemptionInInvestActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local holds each looked-up view in turn, and bind stops with an error naming
        // the field as soon as an id is absent from the source.
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The view is cast to Button, so the layout element with this id must be a Button or a
        // subclass, otherwise the cast step fails.
        view = finder.findRequiredView(source, R.id.btn_cancel_redemption, "field 'btnCancelRedemption' and method 'click'");
        target.btnCancelRedemption = finder.castView(view, R.id.btn_cancel_redemption, "field 'btnCancelRedemption'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, which limits a quick double tap on cancel to a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These text views are bound without listeners and are only written to by the activity.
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
        // The three row layouts share click with the cancel button, so adding another clickable
        // view here also needs a matching case there.
        view = finder.findRequiredView(source, R.id.rl_xieyi, "field 'rlXieyi' and method 'click'");
        target.rlXieyi = finder.castView(view, R.id.rl_xieyi, "field 'rlXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_jilu, "field 'rlJilu' and method 'click'");
        target.rlJilu = finder.castView(view, R.id.rl_jilu, "field 'rlJilu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing' and method 'click'");
        target.rlXiangqing = finder.castView(view, R.id.rl_xiangqing, "field 'rlXiangqing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The order mirrors bind, and every field it assigned is reset, but the click listeners
        // stay attached to the views.
        target.titleTv = null;
        target.toolbar = null;
        target.btnCancelRedemption = null;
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
