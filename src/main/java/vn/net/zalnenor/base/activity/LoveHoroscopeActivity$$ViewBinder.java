/*
 * Connects LoveHoroscopeActivity to its layout by finding the twelve views cung1 to cung12 in
 * source. Each gets a click listener that calls the activity's matching doClickCungN method. No
 * fields are bound, so the activity keeps no references to these views and unbind has nothing to
 * clear.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import vn.net.zalnenor.android.horoscope.R;

// Generated code from Butterknife. Do not modify!
public class LoveHoroscopeActivity$$ViewBinder<T extends vn.net.zalnenor.base.activity.LoveHoroscopeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up with findRequiredView, so a layout missing any of the twelve ids fails
   * during bind, with an exception naming the method, rather than later on a click. The local view
   * variable is reused for each lookup because its listener is attached at once and the view is
   * not needed afterwards.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cung1, "method 'doClickCung1'");
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // was handled in the same main-thread pass, so a quick double tap does not open two detail
    // screens. The clicked view p0 is ignored, since each listener already knows which method to
    // call.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The listener captures target, the activity, and keeps it reachable for as long as the
          // view holds the listener.
          target.doClickCung1();
        }
      });
    view = finder.findRequiredView(source, R.id.cung2, "method 'doClickCung2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung2();
        }
      });
    view = finder.findRequiredView(source, R.id.cung3, "method 'doClickCung3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung3();
        }
      });
    view = finder.findRequiredView(source, R.id.cung4, "method 'doClickCung4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung4();
        }
      });
    view = finder.findRequiredView(source, R.id.cung5, "method 'doClickCung5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung5();
        }
      });
    view = finder.findRequiredView(source, R.id.cung6, "method 'doClickCung6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung6();
        }
      });
    view = finder.findRequiredView(source, R.id.cung7, "method 'doClickCung7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung7();
        }
      });
    view = finder.findRequiredView(source, R.id.cung8, "method 'doClickCung8'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung8();
        }
      });
    view = finder.findRequiredView(source, R.id.cung9, "method 'doClickCung9'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung9();
        }
      });
    view = finder.findRequiredView(source, R.id.cung10, "method 'doClickCung10'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung10();
        }
      });
    view = finder.findRequiredView(source, R.id.cung11, "method 'doClickCung11'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung11();
        }
      });
    view = finder.findRequiredView(source, R.id.cung12, "method 'doClickCung12'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doClickCung12();
        }
      });
  }

  /**
   * Empty because bind stores nothing in the target; the listeners stay on the views until those
   * views are discarded.
   */
  @Override public void unbind(T target) {
  }
}
