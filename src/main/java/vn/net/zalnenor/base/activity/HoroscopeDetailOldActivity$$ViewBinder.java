/*
 * Wires HoroscopeDetailOldActivity to its inflated layout by looking up views by resource id in
 * source. Two of them are stored in the activity's fields, and five tab buttons get click
 * handlers. bind must run after the layout is set, and unbind clears the stored fields.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import vn.net.zalnenor.android.horoscope.R;

// Generated code from Butterknife. Do not modify!
public class HoroscopeDetailOldActivity$$ViewBinder<T extends vn.net.zalnenor.base.activity.HoroscopeDetailOldActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an exception naming the field or method when the id is absent
   * from source, so the layout must contain all seven ids. castView converts the found view to the
   * field's declared type before assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollViewMain, "field 'scrollViewMain'");
    target.scrollViewMain = (com.etiennelawlor.quickreturn.library.views.NotifyingScrollView) finder.castView(view, R.id.scrollViewMain, "field 'scrollViewMain'");
    view = finder.findRequiredView(source, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
    target.mLinearLayoutBtn = (android.widget.LinearLayout) finder.castView(view, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
    // Tab buttons are not kept in fields; only the listener ties each one to the activity, calling
    // its doClickTabN method and ignoring the clicked view.
    view = finder.findRequiredView(source, R.id.btnTab1, "method 'doClickTab1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickTab1();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTab2, "method 'doClickTab2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickTab2();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTab3, "method 'doClickTab3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickTab3();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTab4, "method 'doClickTab4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickTab4();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTab5, "method 'doClickTab5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickTab5();
        }
      });
  }

  /**
   * Only the two stored fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.scrollViewMain = null;
    target.mLinearLayoutBtn = null;
  }
}
