/*
 * Binds the five rows of the fragment to MoreFragment. For each id it finds the required view,
 * stores it in the matching RelativeLayout field and attaches a DebouncingOnClickListener that
 * passes the clicked view to target.click. Every row therefore goes through the same click method,
 * which tells them apart by view id. unbind only clears the five fields; the listeners set here
 * stay on the views.
 */
package com.pelmetix.wanyuanfu.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetix.wanyuanfu.R;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing, so every one of the five
    // ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.rl_about_me, "field 'rlAboutMe' and method 'click'");
    target.rlAboutMe = finder.castView(view, R.id.rl_about_me, "field 'rlAboutMe'");
    // The debouncing listener ignores taps that come in right after an accepted one, so a quick
    // double tap calls click once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // p0 is the tapped row; click chooses its action from p0's id.
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_safeguard, "field 'rlSafeguard' and method 'click'");
    target.rlSafeguard = finder.castView(view, R.id.rl_safeguard, "field 'rlSafeguard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    // Same pattern for the help row: store the field, then forward taps to click.
    view = finder.findRequiredView(source, R.id.rl_help_centry, "field 'rlHelpCentry' and method 'click'");
    target.rlHelpCentry = finder.castView(view, R.id.rl_help_centry, "field 'rlHelpCentry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_detection, "field 'rlDetection' and method 'click'");
    target.rlDetection = finder.castView(view, R.id.rl_detection, "field 'rlDetection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The phone row also goes through click, which sends it on to the permission check.
    view = finder.findRequiredView(source, R.id.rl_service_phone, "field 'rlServicePhone' and method 'click'");
    target.rlServicePhone = finder.castView(view, R.id.rl_service_phone, "field 'rlServicePhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.click(p0);
        }
      });
  }

  /**
   * Only the fields are cleared, and in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.rlAboutMe = null;
    target.rlSafeguard = null;
    target.rlHelpCentry = null;
    target.rlDetection = null;
    target.rlServicePhone = null;
  }
}
