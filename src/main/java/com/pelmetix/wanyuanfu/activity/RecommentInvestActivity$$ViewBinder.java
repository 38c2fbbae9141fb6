/*
 * Wires the views of RecommentInvestActivity to its fields and routes clicks on five of them to
 * its click method. bind looks up each id in the source, casts the view to the field's type and
 * stores it. Five of the text views also get a listener that forwards the clicked view to
 * target.click, which tells them apart by id. unbind sets every field back to null so the activity
 * stops referencing the views.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.view.ChartsView;

public class RecommentInvestActivity$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.RecommentInvestActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. Each pair of lines finds a view, then casts and
        // assigns it, so a layout missing any id stops bind at that point with an error naming the
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The description names both the field and the click method because this one view feeds
        // both, and the text only appears in the error raised when the id is absent.
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'click'");
        target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, and click switches on its id.
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'click'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_particulars, "field 'tvParticulars' and method 'click'");
        target.tvParticulars = finder.castView(view, R.id.tv_particulars, "field 'tvParticulars'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invest_roll_in, "field 'tvInvestRollIn' and method 'click'");
        target.tvInvestRollIn = finder.castView(view, R.id.tv_invest_roll_in, "field 'tvInvestRollIn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invest_roll_out, "field 'tvInvestRollOut' and method 'click'");
        target.tvInvestRollOut = finder.castView(view, R.id.tv_invest_roll_out, "field 'tvInvestRollOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The remaining views are bound as plain fields with no click handling.
        view = finder.findRequiredView(source, R.id.chartview, "field 'chartview'");
        target.chartview = finder.castView(view, R.id.chartview, "field 'chartview'");
        view = finder.findRequiredView(source, R.id.tv_invest_money, "field 'tvInvestMoney'");
        target.tvInvestMoney = finder.castView(view, R.id.tv_invest_money, "field 'tvInvestMoney'");
        view = finder.findRequiredView(source, R.id.tv_invest_wan_earnings, "field 'tvInvestWanEarnings'");
        target.tvInvestWanEarnings = finder.castView(view, R.id.tv_invest_wan_earnings, "field 'tvInvestWanEarnings'");
        view = finder.findRequiredView(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'");
        target.tvTotalEarnings = finder.castView(view, R.id.tv_total_earnings, "field 'tvTotalEarnings'");
        view = finder.findRequiredView(source, R.id.tv_today_annunl, "field 'tvTodayAnnunl'");
        target.tvTodayAnnunl = finder.castView(view, R.id.tv_today_annunl, "field 'tvTodayAnnunl'");
        view = finder.findRequiredView(source, R.id.tv_yestday_earnings, "field 'tvYestdayEarnings'");
        target.tvYestdayEarnings = finder.castView(view, R.id.tv_yestday_earnings, "field 'tvYestdayEarnings'");
    }

    @Override
    public void unbind(T target) {
        // The same thirteen fields that bind set are nulled here, including the clickable ones,
        // but their listeners stay attached to the views.
        target.titleTv = null;
        target.toolbar = null;
        target.tvIntroduce = null;
        target.tvAnswer = null;
        target.tvParticulars = null;
        target.tvInvestRollIn = null;
        target.tvInvestRollOut = null;
        target.chartview = null;
        target.tvInvestMoney = null;
        target.tvInvestWanEarnings = null;
        target.tvTotalEarnings = null;
        target.tvTodayAnnunl = null;
        target.tvYestdayEarnings = null;
    }
}
