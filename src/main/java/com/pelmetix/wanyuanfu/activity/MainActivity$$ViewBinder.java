/*
 * Wires MainActivity's layout views into its annotated fields and attaches tap handling to the
 * five tab containers. bind looks up each id in the given source, casts the view to the field's
 * type and stores it on the target. Each of the five ll_ containers also gets a listener that
 * forwards the tapped view to changeFragment, which picks the tab by the view's id. unbind only
 * nulls the eleven fields. bind has to run before any code reads these fields, as
 * MainActivity.onCreate does right after setContentView.
 */
package com.pelmetix.wanyuanfu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is absent from source, and the quoted string is the
   * description used in that failure. For the containers, that description names both the field
   * and the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_contact, "field 'fragmentContact'");
    target.fragmentContact = finder.castView(view, R.id.fragment_contact, "field 'fragmentContact'");
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend'");
    target.ivRecommend = finder.castView(view, R.id.iv_recommend, "field 'ivRecommend'");
    // One lookup serves both the llRecommend field and the click listener, because the same view
    // object gets both.
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'changeFragment'");
    target.llRecommend = finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled. So a quick double tap does not run changeFragment twice back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_invest, "field 'ivInvest'");
    target.ivInvest = finder.castView(view, R.id.iv_invest, "field 'ivInvest'");
    view = finder.findRequiredView(source, R.id.ll_invest, "field 'llInvest' and method 'changeFragment'");
    target.llInvest = finder.castView(view, R.id.ll_invest, "field 'llInvest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_find, "field 'ivFind'");
    target.ivFind = finder.castView(view, R.id.iv_find, "field 'ivFind'");
    view = finder.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'changeFragment'");
    target.llFind = finder.castView(view, R.id.ll_find, "field 'llFind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_treasure, "field 'ivTreasure'");
    target.ivTreasure = finder.castView(view, R.id.iv_treasure, "field 'ivTreasure'");
    view = finder.findRequiredView(source, R.id.ll_treasure, "field 'llTreasure' and method 'changeFragment'");
    target.llTreasure = finder.castView(view, R.id.ll_treasure, "field 'llTreasure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'changeFragment'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeFragment(p0);
      }
    });
  }

  /**
   * After unbinding, the target no longer holds these views, and the target must not read the
   * fields again until bind runs.
   */
  @Override public void unbind(T target) {
    target.fragmentContact = null;
    target.ivRecommend = null;
    target.llRecommend = null;
    target.ivInvest = null;
    target.llInvest = null;
    target.ivFind = null;
    target.llFind = null;
    target.ivTreasure = null;
    target.llTreasure = null;
    target.ivMore = null;
    target.llMore = null;
  }
}
