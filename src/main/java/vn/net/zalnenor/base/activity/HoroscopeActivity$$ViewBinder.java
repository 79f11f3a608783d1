/*
 * Connects each of the twelve views cung1 through cung12 to the matching doClickCungN method on
 * the target activity. For each id it looks up the view in the source and sets a
 * DebouncingOnClickListener whose doClick forwards to that method. This means clicks arriving in
 * rapid succession are dropped before they reach the activity. The view variable is reused for
 * every lookup because nothing is stored on the target, and for the same reason unbind has nothing
 * to release.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import vn.net.zalnenor.android.horoscope.R;

public class HoroscopeActivity$$ViewBinder<T extends HoroscopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and uses the quoted label in its error, so the
    // layout the activity inflates must contain all twelve ids.
    view = finder.findRequiredView(source, R.id.cung1, "method 'doClickCung1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target is final so that each anonymous listener can capture it. The handler runs
        // later, on a click, after bind has returned.
        target.doClickCung1();
      }
    });
    view = finder.findRequiredView(source, R.id.cung2, "method 'doClickCung2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung2();
      }
    });
    view = finder.findRequiredView(source, R.id.cung3, "method 'doClickCung3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung3();
      }
    });
    view = finder.findRequiredView(source, R.id.cung4, "method 'doClickCung4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung4();
      }
    });
    view = finder.findRequiredView(source, R.id.cung5, "method 'doClickCung5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung5();
      }
    });
    view = finder.findRequiredView(source, R.id.cung6, "method 'doClickCung6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung6();
      }
    });
    view = finder.findRequiredView(source, R.id.cung7, "method 'doClickCung7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung7();
      }
    });
    view = finder.findRequiredView(source, R.id.cung8, "method 'doClickCung8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung8();
      }
    });
    view = finder.findRequiredView(source, R.id.cung9, "method 'doClickCung9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung9();
      }
    });
    view = finder.findRequiredView(source, R.id.cung10, "method 'doClickCung10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung10();
      }
    });
    view = finder.findRequiredView(source, R.id.cung11, "method 'doClickCung11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung11();
      }
    });
    // This is the last pairing: id cung12 maps to doClickCung12, which reads the twelfth list
    // entry.
    view = finder.findRequiredView(source, R.id.cung12, "method 'doClickCung12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClickCung12();
      }
    });
  }

  /**
   * Left empty because bind stores no references on the target, and the listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
  }
}
