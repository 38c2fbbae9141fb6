/*
 * Connects fourteen fields of ProjectMessageFragment to views in its layout: thirteen TextViews
 * and the RecyclerView recycler_image. bind finds each id in the source view and casts it to the
 * field's declared type. unbind sets all fourteen back to null.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class ProjectMessageFragment$$ViewBinder<T extends ProjectMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent from the source view, so the layout must contain
    // all fourteen ids. castView then returns each view as the type of the field it is assigned
    // to.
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
    // This is the only binding that is not a TextView; the fragment gives this RecyclerView a
    // LinearLayoutManager and TuWenAdapter.
    view = finder.findRequiredView(source, R.id.recycler_image, "field 'recyclerImage'");
    target.recyclerImage = finder.castView(view, R.id.recycler_image, "field 'recyclerImage'");
    view = finder.findRequiredView(source, R.id.tv_safeguard, "field 'tvSafeguard'");
    target.tvSafeguard = finder.castView(view, R.id.tv_safeguard, "field 'tvSafeguard'");
    view = finder.findRequiredView(source, R.id.tv_fengkong, "field 'tvFengkong'");
    target.tvFengkong = finder.castView(view, R.id.tv_fengkong, "field 'tvFengkong'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field after the view is destroyed keeps the fragment from holding the old
    // view tree reachable through these references.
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
