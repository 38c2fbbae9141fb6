/*
 * Binds the title text, toolbar, tab strip and page container of ProjectInvestRefundActivity's
 * layout to its fields, and clears them on unbind. Each id is looked up in the source and cast to
 * the field's declared type. A missing id, or a view of the wrong class, stops binding with an
 * error naming the field.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ProjectInvestRefundActivity$$ViewBinder<T extends ProjectInvestRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The tab strip must be a TabLayout and the next id a ViewPager, because the activity
        // links the two in init.
        view = finder.findRequiredView(source, R.id.tablayout_project_invest_refund, "field 'tablayoutProjectInvestRefund'");
        target.tablayoutProjectInvestRefund = finder.castView(view, R.id.tablayout_project_invest_refund, "field 'tablayoutProjectInvestRefund'");
        view = finder.findRequiredView(source, R.id.viewpager_project_invest_refund, "field 'viewpagerProjectInvestRefund'");
        target.viewpagerProjectInvestRefund = finder.castView(view, R.id.viewpager_project_invest_refund, "field 'viewpagerProjectInvestRefund'");
    }

    /**
     * Nulls all four fields that bind set, leaving the activity with no view references.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.toolbar = null;
        target.tablayoutProjectInvestRefund = null;
        target.viewpagerProjectInvestRefund = null;
    }
}
