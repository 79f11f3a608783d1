/*
 * Shows the stored HTML text of one sign, passed in as EXTRA_CUNG, in a web view with the app's
 * fonts. The same text is offered as plain text through the header's right action. onCreate reads
 * the sign and finds the web view, then builds and loads the page, keeping content in a field for
 * onRightAction.
 */
package vn.net.zalnenor.base.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.AlertDialogHelper;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.util.StringUtils;

public class LoveHoroscopeDetailActivity extends BaseActivity {

    private WebView webView;

    ZodiacSign zodiacSign;
    String content;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(getResources().getInteger(R.integer.tuvi_webview_text_zoom));
        webView.setHapticFeedbackEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Formatting with %s turns a null zodiacSign.content into the text "null" instead of
        // throwing.
        content = String.format("%s", zodiacSign.content);

        // Renaming these properties makes inline CSS in the stored text unrecognised, so the
        // page's body font and the web view's text zoom apply. For example, "font-size:12px"
        // becomes "font-size-xxx:12px" and is ignored; the match is plain text, so the words
        // change wherever they appear.
        content = content.replace("font-family", "font-family-xxx");
        content = content.replace("font-size", "font-size-xxx");

        String data = String.format("%s%s%s",
                "<html><head><style type=\"text/css\">@font-face{font-family:MyFont;src:url(\"file:///android_asset/fonts/UVNVan_R.ttf\");}@font-face{font-family:MyFontBold;src:url(\"file:///android_asset/fonts/UVNVan.ttf\");}*{-webkit-user-select:none}body{font-family:MyFont;text-align:justify;padding:3px 5px;color:#2f2f2d;} b{font-family:MyFontBold;}</style></head><body>",
                content, "</body></html>");

        // The asset base URL lets the @font-face urls load the bundled font files.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true keeps link taps from navigating away from this page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    private void loadSignFromIntent() {
        if (getIntent().getExtras() != null) {
            zodiacSign = (ZodiacSign) getIntent().getSerializableExtra("EXTRA_CUNG");
        }
    }

    private void setupTitle() {
        FontSizer.applyTextSize(this, 16, (TextView) findViewById(R.id.lblTitle));
    }

    private void initViews() {
        setupHeaderWithText(R.drawable.btn_back, zodiacSign.name, R.drawable.actions);
        webView = (WebView) findViewById(R.id.webView);
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
    }

    @Override
    protected void onRightAction() {
        new AlertDialogHelper(this).show(getString(R.string.app_name),
                StringUtils.stripHtml(content));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_horoscope_detail);

        // initViews reads zodiacSign.name and sets webView, and setupWebView then uses both, so
        // this order must hold.
        loadSignFromIntent();
        initViews();
        setupWebView();
        setupTitle();
        setupBannerAd();
    }
}
