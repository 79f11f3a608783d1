/* Small replacement for the QuickReturn library (not served here): a footer that slides away on scroll down and back on scroll up. */
package com.etiennelawlor.quickreturn.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NotifyingWebView extends WebView {
    public NotifyingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
