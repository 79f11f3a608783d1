/*
 * Binds two fields and two tab clicks for FinanceCareerDetailActivity when ButterKnife.bind runs.
 * findRequiredView fails if an id is missing from the layout, and castView converts each found
 * view to the field's declared type. Both tab buttons get debouncing listeners that call
 * doClickTab1 or doClickTab2.
 */
package vn.net.zalnenor.base.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import vn.net.zalnenor.android.horoscope.R;

public class FinanceCareerDetailActivity$$ViewBinder<T extends FinanceCareerDetailActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.scrollViewMain, "field 'scrollViewMain'");
        target.scrollViewMain = finder.castView(view, R.id.scrollViewMain, "field 'scrollViewMain'");
        view = finder.findRequiredView(source, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
        target.mLinearLayoutBtn = finder.castView(view, R.id.listViewBottomBtn, "field 'mLinearLayoutBtn'");
        view = finder.findRequiredView(source, R.id.btnTab1, "method 'doClickTab1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClickTab1();
            }
        });
        view = finder.findRequiredView(source, R.id.btnTab2, "method 'doClickTab2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doClickTab2();
            }
        });
    }

    @Override public void unbind(T target) {
        // Only the two view fields are cleared so the target stops referencing them; the tab
        // listeners stay attached.
        target.scrollViewMain = null;
        target.mLinearLayoutBtn = null;
    }
}
