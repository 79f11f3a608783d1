/* Small replacement for the QuickReturn library (not served here): a footer that slides away on scroll down and back on scroll up. */
package com.etiennelawlor.quickreturn.library.listeners;

import android.view.View;
import android.widget.ScrollView;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;

/** Moves the footer down by what the content scrolls down, and up by what it scrolls up, between 0 and minFooterTranslation. */
public class QuickReturnScrollViewOnScrollChangedListener implements NotifyingScrollView.OnScrollChangedListener {
    private final View footer;
    private final int minFooterTranslation;

    private QuickReturnScrollViewOnScrollChangedListener(Builder builder) {
        footer = builder.footer;
        minFooterTranslation = builder.minFooterTranslation;
    }

    @Override
    public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
        float translation = footer.getTranslationY() + (t - oldt);
        footer.setTranslationY(Math.max(0, Math.min(minFooterTranslation, translation)));
    }

    public static class Builder {
        private View footer;
        private int minFooterTranslation;

        /** Only FOOTER is used here. */
        public Builder(QuickReturnViewType quickReturnViewType) {
        }

        public Builder footer(View footer) {
            this.footer = footer;
            return this;
        }

        public Builder minFooterTranslation(int minFooterTranslation) {
            this.minFooterTranslation = minFooterTranslation;
            return this;
        }

        public QuickReturnScrollViewOnScrollChangedListener build() {
            return new QuickReturnScrollViewOnScrollChangedListener(this);
        }
    }
}
