/*
 * Connects the views of ProjectDetailActivity's layout to its fields and clears them again.
 * ButterKnife calls bind with a finder and a source when the activity calls
 * ButterKnife.bind(this). Each pair of lines looks up one view id in the source, then casts the
 * view to the field's declared type and stores it on the target. unbind nulls the same seventeen
 * fields, so the activity must not touch its views after that until it is bound again.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ProjectDetailActivity$$ViewBinder<T extends ProjectDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is not in the
        // layout, so every one of these views must exist; the quoted text is only used in that
        // message.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        // castView's result type is inferred from the target field, so this view must be a
        // TextView; a view of another class fails with an error naming the field.
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_invest_in, "field 'tvInvestIn'");
        target.tvInvestIn = finder.castView(view, R.id.tv_invest_in, "field 'tvInvestIn'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
        target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
        view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage'");
        target.tvMarriage = finder.castView(view, R.id.tv_marriage, "field 'tvMarriage'");
        view = finder.findRequiredView(source, R.id.tv_firm, "field 'tvFirm'");
        target.tvFirm = finder.castView(view, R.id.tv_firm, "field 'tvFirm'");
        view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
        target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
        target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
        view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
        target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
        view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
        target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
        view = finder.findRequiredView(source, R.id.tv_represent, "field 'tvRepresent'");
        target.tvRepresent = finder.castView(view, R.id.tv_represent, "field 'tvRepresent'");
        view = finder.findRequiredView(source, R.id.tv_image, "field 'tvImage'");
        target.tvImage = finder.castView(view, R.id.tv_image, "field 'tvImage'");
        // Apart from the toolbar, this is the only view that is not a TextView: the id must belong
        // to a RecyclerView.
        view = finder.findRequiredView(source, R.id.recycler_image, "field 'recyclerImage'");
        target.recyclerImage = finder.castView(view, R.id.recycler_image, "field 'recyclerImage'");
        view = finder.findRequiredView(source, R.id.tv_safeguard, "field 'tvSafeguard'");
        target.tvSafeguard = finder.castView(view, R.id.tv_safeguard, "field 'tvSafeguard'");
        view = finder.findRequiredView(source, R.id.tv_fengkong, "field 'tvFengkong'");
        target.tvFengkong = finder.castView(view, R.id.tv_fengkong, "field 'tvFengkong'");
    }

    /**
     * Called through ButterKnife.unbind; it sets each field that bind filled back to null, so the
     * activity keeps no view references, and it must list exactly the fields that bind sets.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.toolbar = null;
        target.tvInvestIn = null;
        target.tvUsername = null;
        target.tvGender = null;
        target.tvMarriage = null;
        target.tvFirm = null;
        target.tvWork = null;
        target.tvPlace = null;
        target.tvHouse = null;
        target.tvIncome = null;
        target.tvDegree = null;
        target.tvRepresent = null;
        target.tvImage = null;
        target.recyclerImage = null;
        target.tvSafeguard = null;
        target.tvFengkong = null;
    }
}
