/*
 * Attaches a click listener to each of the four menu image views, and each listener calls the
 * matching menuNN method on the target activity. DebouncingOnClickListener drops clicks that
 * arrive in rapid succession. unbind has nothing to clear because no view is kept in a field.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import vn.net.zalnenor.android.horoscope.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout. The reused view variable only
    // holds the current lookup.
    view = finder.findRequiredView(source, R.id.imageViewMenu01, "method 'menu01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.menu01();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewMenu02, "method 'menu02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.menu02();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewMenu03, "method 'menu03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.menu03();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewMenu04, "method 'menu04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.menu04();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
