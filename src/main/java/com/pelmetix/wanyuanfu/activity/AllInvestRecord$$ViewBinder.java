/*
 * Binds the record list, title and toolbar of an AllInvestRecord by id, casting each to its field
 * type, and throws if any is missing from the layout; unbind nulls all three fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;
import com.pelmetix.wanyuanfu.wieget.recyclerview.MultiRecycleView;

public class AllInvestRecord$$ViewBinder<T extends AllInvestRecord> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_invest_record, "field 'recyclerInvestRecord'");
        target.recyclerInvestRecord = finder.castView(view, R.id.recycler_invest_record, "field 'recyclerInvestRecord'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Clears the same three fields that bind assigned.
     */
    @Override
    public void unbind(T target) {
        target.recyclerInvestRecord = null;
        target.titleTv = null;
        target.toolbar = null;
    }
}
