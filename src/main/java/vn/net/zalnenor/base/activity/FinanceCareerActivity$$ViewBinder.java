/*
 * Connects taps on the twelve views cung1 to cung12 of a FinanceCareerActivity layout to the
 * target's matching doClickCung methods. ButterKnife.bind calls bind, which finds each view
 * through the Finder and gives it a debouncing click listener that calls the method with the same
 * number. findRequiredView fails with the given description when a view id is missing from the
 * inflated layout, so the layout must contain all twelve ids.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import vn.net.zalnenor.android.horoscope.R;

public class FinanceCareerActivity$$ViewBinder<T extends FinanceCareerActivity> implements ViewBinder<T> {
    /**
     * target and finder are final because the anonymous listeners below capture target; source is
     * the object whose views are searched.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for each lookup; every listener is attached right after its own
        // lookup, so reusing it is harmless.
        View view;
        view = finder.findRequiredView(source, R.id.cung1, "method 'doClickCung1'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled, so a fast double tap starts only one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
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
        // Last of the twelve: the view cungN always calls doClickCungN, with no other logic in
        // between.
        view = finder.findRequiredView(source, R.id.cung12, "method 'doClickCung12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClickCung12();
            }
        });
    }

    /**
     * Empty because nothing here stores views in target fields; the click listeners stay on their
     * views.
     */
    @Override public void unbind(T target) {
    }
}
