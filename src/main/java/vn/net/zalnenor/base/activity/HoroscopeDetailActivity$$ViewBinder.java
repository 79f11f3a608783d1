/*
 * Binds the detail screen's views and tab buttons to a HoroscopeDetailActivity instance. bind
 * looks up the scroll view, the tab bar and the progress indicator by id and stores them in the
 * activity's fields. It also gives each of the five tab buttons a click listener that calls the
 * matching doClickTab method. unbind clears the stored view fields.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import vn.net.zalnenor.android.horoscope.R;

public class HoroscopeDetailActivity$$ViewBinder<T extends vn.net.zalnenor.base.activity.HoroscopeDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source layout, and its message
        // names the field or method being bound. castView then assigns the view to the declared
        // field type.
        view = finder.findRequiredView(source, R.id.scrollViewMain, "field 'scrollViewMain'");
        target.scrollViewMain = finder.castView(view, R.id.scrollViewMain, "field 'scrollViewMain'");
        view = finder.findRequiredView(source, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
        target.mLinearLayoutBtn = finder.castView(view, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.btnTab1, "method 'doClickTab1'");
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a double tap starts only one tab load.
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
     * Only the three field references are cleared. The click listeners set in bind stay attached
     * to the buttons.
     */
    @Override public void unbind(T target) {
        target.scrollViewMain = null;
        target.mLinearLayoutBtn = null;
        target.mProgressBar = null;
    }
}
