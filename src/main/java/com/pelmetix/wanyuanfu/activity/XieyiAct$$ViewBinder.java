/*
 * Connects the eleven view fields of XieyiAct to the views with matching resource ids, then clears
 * them again. bind looks up each id through the ButterKnife Finder and casts the result to the
 * field's type. unbind sets the same fields back to null. The two methods list the same fields in
 * the same order, so a field added to or removed from one needs the same change in the other.
 */
package com.pelmetix.wanyuanfu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetix.wanyuanfu.R;

public class XieyiAct$$ViewBinder<T extends com.pelmetix.wanyuanfu.activity.XieyiAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single local view: find by id, then cast into the target field. The
    // quoted description is what an error message reports for that id.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_loan_note, "field 'tvLoanNote'");
    target.tvLoanNote = finder.castView(view, R.id.tv_loan_note, "field 'tvLoanNote'");
    view = finder.findRequiredView(source, R.id.tv_party, "field 'tvParty'");
    target.tvParty = finder.castView(view, R.id.tv_party, "field 'tvParty'");
    view = finder.findRequiredView(source, R.id.tv_papers, "field 'tvPapers'");
    target.tvPapers = finder.castView(view, R.id.tv_papers, "field 'tvPapers'");
    view = finder.findRequiredView(source, R.id.tv_partyb, "field 'tvPartyb'");
    target.tvPartyb = finder.castView(view, R.id.tv_partyb, "field 'tvPartyb'");
    view = finder.findRequiredView(source, R.id.tv_papers1, "field 'tvPapers1'");
    target.tvPapers1 = finder.castView(view, R.id.tv_papers1, "field 'tvPapers1'");
    view = finder.findRequiredView(source, R.id.tv_signed, "field 'tvSigned'");
    target.tvSigned = finder.castView(view, R.id.tv_signed, "field 'tvSigned'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_purpose, "field 'tvPurpose'");
    target.tvPurpose = finder.castView(view, R.id.tv_purpose, "field 'tvPurpose'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.toolbar = null;
    target.tvLoanNote = null;
    target.tvParty = null;
    target.tvPapers = null;
    target.tvPartyb = null;
    target.tvPapers1 = null;
    target.tvSigned = null;
    target.tvNumber = null;
    target.tvPurpose = null;
    target.tvText = null;
  }
}
