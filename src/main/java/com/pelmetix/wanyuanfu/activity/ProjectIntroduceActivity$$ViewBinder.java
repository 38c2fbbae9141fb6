/*
 * Binds the title text and toolbar of ProjectIntroduceActivity and releases them again. bind looks
 * each id up in the source and casts it to the field's type, failing with an error that names the
 * field if the view is missing. unbind nulls both fields.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ProjectIntroduceActivity$$ViewBinder<T extends ProjectIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Must clear the same two fields that bind sets.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.toolbar = null;
    }
}
