/*
 * Binds the title, toolbar and MultiRecycleView list of an AllInvestActivity by id. Each is a
 * required view, and a missing one stops binding with an exception; unbind sets all three fields
 * back to null.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class AllInvestActivity$$ViewBinder<T extends AllInvestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recycler_invest, "field 'recyclerInvest'");
        target.recyclerInvest = finder.castView(view, R.id.recycler_invest, "field 'recyclerInvest'");
    }

    /**
     * Clears exactly the three fields bound above.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.toolbar = null;
        target.recyclerInvest = null;
    }
}
