/*
 * Attaches the early-redemption screen's views to an AdvanceEdemptionActivity. bind finds each
 * view by id in the given source through the finder, casts it to the field's type and stores it on
 * the target. unbind clears those same fields. Two views, the confirm button and tvGoTransfer,
 * also get click listeners, and both call target.click, which tells them apart by view id. bind
 * must run before any bound field is read; after unbind every field is null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

/**
 * The bound T extends AdvanceEdemptionActivity, so this binder also serves subclasses of that
 * activity.
 */
public class AdvanceEdemptionActivity$$ViewBinder<T extends AdvanceEdemptionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup: each pair of lines finds a view, then casts
        // it into the matching field.
        View view;
        // findRequiredView throws when the id is not in source, and the quoted text names the
        // field in the message. A layout missing any id therefore stops binding there, and the
        // later fields stay unset.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The description names both the field and the click method, so a failure message says
        // which binding was being made.
        view = finder.findRequiredView(source, R.id.btn_comfir_edemption, "field 'btnComfirEdemption' and method 'click'");
        target.btnComfirEdemption = finder.castView(view, R.id.btn_comfir_edemption, "field 'btnComfirEdemption'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap opens one confirmation dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ransom_name_code, "field 'tvRansomNameCode'");
        target.tvRansomNameCode = finder.castView(view, R.id.tv_ransom_name_code, "field 'tvRansomNameCode'");
        view = finder.findRequiredView(source, R.id.tv_ransom_rote, "field 'tvRansomRote'");
        target.tvRansomRote = finder.castView(view, R.id.tv_ransom_rote, "field 'tvRansomRote'");
        view = finder.findRequiredView(source, R.id.tv_ransom_money, "field 'tvRansomMoney'");
        target.tvRansomMoney = finder.castView(view, R.id.tv_ransom_money, "field 'tvRansomMoney'");
        view = finder.findRequiredView(source, R.id.tv_ransom_earnings, "field 'tvRansomEarnings'");
        target.tvRansomEarnings = finder.castView(view, R.id.tv_ransom_earnings, "field 'tvRansomEarnings'");
        view = finder.findRequiredView(source, R.id.tv_ransom_time, "field 'tvRansomTime'");
        target.tvRansomTime = finder.castView(view, R.id.tv_ransom_time, "field 'tvRansomTime'");
        view = finder.findRequiredView(source, R.id.tv_ransom_dangqian_rate, "field 'tvRansomDangqianRate'");
        target.tvRansomDangqianRate = finder.castView(view, R.id.tv_ransom_dangqian_rate, "field 'tvRansomDangqianRate'");
        view = finder.findRequiredView(source, R.id.tv_ransom_strat_time, "field 'tvRansomStratTime'");
        target.tvRansomStratTime = finder.castView(view, R.id.tv_ransom_strat_time, "field 'tvRansomStratTime'");
        view = finder.findRequiredView(source, R.id.tv_ransom_end_time, "field 'tvRansomEndTime'");
        target.tvRansomEndTime = finder.castView(view, R.id.tv_ransom_end_time, "field 'tvRansomEndTime'");
        view = finder.findRequiredView(source, R.id.tv_go_transfer, "field 'tvGoTransfer' and method 'click'");
        target.tvGoTransfer = finder.castView(view, R.id.tv_go_transfer, "field 'tvGoTransfer'");
        // Same debounced listener as the confirm button; click branches on v.getId() to tell the
        // two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_weiyuejinbl, "field 'tvWeiyuejinbl'");
        target.tvWeiyuejinbl = finder.castView(view, R.id.tv_weiyuejinbl, "field 'tvWeiyuejinbl'");
        view = finder.findRequiredView(source, R.id.tv_wyj, "field 'tvWyj'");
        target.tvWyj = finder.castView(view, R.id.tv_wyj, "field 'tvWyj'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the activity let go of its views. The list matches the
        // fourteen fields assigned in bind, one for one.
        target.titleTv = null;
        target.toolbar = null;
        target.btnComfirEdemption = null;
        target.tvRansomNameCode = null;
        target.tvRansomRote = null;
        target.tvRansomMoney = null;
        target.tvRansomEarnings = null;
        target.tvRansomTime = null;
        target.tvRansomDangqianRate = null;
        target.tvRansomStratTime = null;
        target.tvRansomEndTime = null;
        target.tvGoTransfer = null;
        target.tvWeiyuejinbl = null;
        target.tvWyj = null;
    }
}
