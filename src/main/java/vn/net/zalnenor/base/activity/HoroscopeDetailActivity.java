/*
 * Shows the horoscope reading for one zodiac sign, fetched from a web page and displayed in a
 * WebView with five tab buttons for the reading period. onCreate reads the sign from the intent,
 * sets up the views and loads the first tab. Each load cancels any running task in the shared
 * loadTask field, then starts one of two AsyncTasks. Each task downloads the page with Jsoup and
 * cuts the reading out of the HTML with string splits. Once the WebView finishes rendering, the
 * spinner is hidden and the banner and native ad views are set up.
 */
package vn.net.zalnenor.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnScrollViewOnScrollChangedListener;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.etiennelawlor.quickreturn.library.views.NotifyingWebView;
import com.google.android.gms.ads.AdListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.AlertDialogHelper;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.util.StringUtils;
import vn.net.zalnenor.base.view.fragment.FacebookNativeAdFragment;

public class HoroscopeDetailActivity extends BaseActivity {

    private ZodiacSign horoscopeSign;

    private NotifyingWebView webView;

    private LinearLayout bottomLayout;

    /**
     * Holds the HTML fragment shown for the current tab. Each load resets it to an empty string
     * before fetching, and onRightAction reads it.
     */
    private String horoscopeText;

    /**
     * A 1-based sign number parsed from the sign's id. It fills the sign= query parameter, and
     * minus one it indexes SIGN_NAMES.
     */
    private int signIndex;

    /** The horoscope site's address: the system property horoscope.site, else horoscope.com. */
    private final String site = System.getProperty("horoscope.site", "https://www.horoscope.com");

    @Bind(R.id.scrollViewMain)
    NotifyingScrollView scrollViewMain;
    @Bind(R.id.listViewBottomBtn)
    LinearLayout mLinearLayoutBtn;
    @Bind(R.id.progressBar)
    AVLoadingIndicatorView mProgressBar;

    /**
     * Kept in the same 1-based order as signIndex: signIndex 1 gives "aries" at index 0, and 12
     * gives "pisces" at index 11.
     */
    private static final String[] SIGN_NAMES = {
            "aries",
            "taurus",
            "gemini",
            "cancer",
            "leo",
            "virgo",
            "libra",
            "scorpio",
            "sagittarius",
            "capricorn",
            "aquarius",
            "pisces",
    };

    /**
     * Tải tab đầu tiên và thiết lập thanh dưới ẩn/hiện khi cuộn
     */
    private void setupQuickReturn() {
        // This load uses webView, mProgressBar and signIndex, so onCreate must call it after
        // ButterKnife.bind, readIntentExtras and initViews.
        loadHoroscope(0);

        int maxHeight = getResources().getDimensionPixelSize(R.dimen.tuvi_bottom_size);
        QuickReturnScrollViewOnScrollChangedListener.Builder builder =
                new QuickReturnScrollViewOnScrollChangedListener.Builder(QuickReturnViewType.FOOTER);
        builder.footer(bottomLayout);
        // The footer slides out by up to the tuvi_bottom_size dimension as the scroll view
        // scrolls, and returns when scrolling reverses.
        builder.minFooterTranslation(maxHeight);
        QuickReturnScrollViewOnScrollChangedListener quickReturnViewController = builder.build();

        scrollViewMain.setOnScrollChangedListener(quickReturnViewController);
    }

    /**
     * Lấy dữ liệu từ intent
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            horoscopeSign = (ZodiacSign) getIntent().getSerializableExtra("EXTRA_CUNG");
            // The id is trimmed before parsing. An id that is not an integer makes parseInt throw
            // NumberFormatException.
            signIndex = Integer.parseInt(horoscopeSign.id.trim());
        }
    }

    /**
     * Khởi tạo quảng cáo facebook vơi fragment
     */
    private void showAdsFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_ads, FacebookNativeAdFragment.newInstance());
        // This runs from a WebView callback that may fire after the activity has saved its state.
        // commitAllowingStateLoss commits anyway instead of throwing, at the cost of the
        // transaction not being kept in saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Thiết lập Tiêu đề
     */
    private void setupTitle() {
        FontSizer.applyTextSize(this, 16, (TextView) findViewById(R.id.lblTitle));
    }

    /**
     * Khởi tạo View
     */
    private void initViews() {
        setupHeaderWithText(R.drawable.btn_back, horoscopeSign.name, R.drawable.actions);

        webView = (NotifyingWebView) findViewById(R.id.webView);
        bottomLayout = (LinearLayout) findViewById(R.id.listViewBottom);

        // An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
        // layout behind it shows through.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
    }

    /**
     * Chạy tác vụ tải chiêm tinh với tab đầu tiên
     */
    @OnClick(R.id.btnTab1)
    public void doClickTab1() {
        loadHoroscope(0);
    }

    /**
     * Chạy tác vụ tải chiêm tinh với tab thứ hai
     */
    @OnClick(R.id.btnTab2)
    public void doClickTab2() {
        // Button numbers do not match tab codes: button 2 loads code 2 (tomorrow), button 3 loads
        // code 3 (weekly), button 4 loads code 1 (monthly) and button 5 loads code 4 (yearly).
        loadHoroscope(2);
    }

    /**
     * Chạy tác vụ tải chiêm tinh với tab thứ ba
     */
    @OnClick(R.id.btnTab3)
    public void doClickTab3() {
        loadHoroscope(3);
    }

    /**
     * Chạy tác vụ tải chiêm tinh với tab thứ tư
     */
    @OnClick(R.id.btnTab4)
    public void doClickTab4() {
        loadHoroscope(1);
    }

    /**
     * Chạy tác vụ tải chiêm tinh với tab thứ năm
     */
    @OnClick(R.id.btnTab5)
    public void doClickTab5() {
        loadHoroscope(4);
    }

    /**
     * Hiển thị quảng cáo ở dưới màn hình, mặc định ẩn đi
     */
    @Override
    protected void setupBannerAd() {
        final LinearLayout layAdDisplay = ((LinearLayout) this.findViewById(R.id.layadDisplay));
        final FrameLayout layAd = ((FrameLayout) this.findViewById(R.id.layad));
        // The ad container stays hidden until the listener below reports a loaded ad.
        layAd.setVisibility(View.GONE);

        // align the bottom bar with the ads banner
        final RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams());
        // While no ad is showing, the bottom bar is pinned to the bottom of the parent.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(params);

        app.getBannerAd().setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                layAd.setVisibility(View.GONE);

                // Alignment
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomLayout.setLayoutParams(params);
            }

            @Override
            public void onAdLoaded() {
                layAd.setVisibility(View.VISIBLE);

                // Alignment
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                // Passing 0 in the addRule above removes the bottom rule. Setting the params again
                // makes the layout pick up the change.
                bottomLayout.setLayoutParams(params);
            }
        });

        // Load ads banner
        app.attachBannerAd(layAdDisplay);
    }

    /**
     * Được gọi khi người dùng bấm nút phải
     */
    @Override
    protected void onRightAction() {
        AlertDialogHelper alertDialog = new AlertDialogHelper(this);
        // StringUtils removes the markup before display. During a load horoscopeText is empty, so
        // the dialog shows no reading.
        alertDialog.show(getString(R.string.app_name), StringUtils.stripHtml(horoscopeText));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // isConnectedOrConnecting is also true while a connection is still being set up, so a
        // fetch can still fail. That failure reaches the tasks as an empty result.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    /**
     * Được gọi khi Activity được tạo
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horoscope_detail);
        // ButterKnife.bind must come before the load in setupQuickReturn, which uses
        // scrollViewMain and mProgressBar.
        ButterKnife.bind(this);

        readIntentExtras();
        initViews();
        setupQuickReturn();
        setupTitle();
    }

    /**
     * Được gọi khi Activity bị phá hủy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            // After cancel, AsyncTask runs onCancelled instead of onPostExecute, so no result
            // touches the destroyed views.
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Tải bài viết chiêm tinh
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadHoroscope(int tab) {
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.no_ineternet));
            // Without a connection the screen is closed rather than left empty.
            onBackPressed();

        } else {
            // A tab still loading is dropped, so it cannot overwrite this one.
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            webView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            horoscopeText = "";

            // These settings are applied again on every load; the text zoom comes from an integer
            // resource.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setTextZoom(getResources().getInteger(R.integer.tuvi_webview_text_zoom));
            webView.setHapticFeedbackEnabled(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            String[] urls = null;
            // For each tab code, the bar background drawable matches the button number, t1 to t5,
            // and a single-URL array is built for the task.
            switch (tab) {
                case 0:// Daily_Today
                    mLinearLayoutBtn.setBackgroundResource(R.drawable.t1);
                    // The site address is joined into the format pattern, and %d takes the sign
                    // number: signIndex 5 gives "...daily-today.aspx?sign=5".
                    urls = new String[]{String.format(
                            site + "/us/horoscopes/general/horoscope-general-daily-today.aspx?sign=%d", signIndex)};
                    break;
                case 1://Monthly
                    mLinearLayoutBtn.setBackgroundResource(R.drawable.t4);
                    urls = new String[]{String.format(
                            site + "/us/horoscopes/general/horoscope-general-monthly.aspx?sign=%d", signIndex)};
                    break;

                case 2://Daily_Tomorrow
                    mLinearLayoutBtn.setBackgroundResource(R.drawable.t2);
                    urls = new String[]{String.format(
                            site + "/us/horoscopes/general/horoscope-general-daily-tomorrow.aspx?sign=%d", signIndex)};
                    break;
                case 3: //Weekly
                    mLinearLayoutBtn.setBackgroundResource(R.drawable.t3);
                    urls = new String[]{String.format(
                            site + "/us/horoscopes/general/horoscope-general-weekly.aspx?sign=%d", signIndex)};
                    break;
                case 4: //Yearly
                    mLinearLayoutBtn.setBackgroundResource(R.drawable.t5);
                    // The yearly page is addressed by year and sign name instead of by number:
                    // signIndex 5 gives ".../yearly/<current year>-horoscope-leo.aspx".
                    String[] urlsYear = new String[]{String.format(
                            site + "/us/horoscopes/yearly/%s-horoscope-%s.aspx", Calendar.getInstance().get(Calendar.YEAR) + "", SIGN_NAMES[signIndex - 1])};

                    // Runs the yearly task, with its own parsing, and returns early.
                    loadTask = new YearlyHoroscopeTask();
                    loadTask.execute(urlsYear);
                    return;
                // No button passes any other value. If one did, it would fetch the daily page
                // without changing the bar background.
                default:
                    urls = new String[]{String.format(
                            site + "/us/horoscopes/general/horoscope-general-daily-today.aspx?sign=%d", signIndex)};
                    break;
            }

            loadTask = new GeneralHoroscopeTask();
            loadTask.execute(urls);
        }
    }

    /**
     * Only the most recently started task is referenced here. loadHoroscope and onDestroy cancel
     * it through this field.
     */
    AsyncTask<String, Void, String> loadTask;

    /**
     * The header defines two fonts from the app's assets, turns off text selection and justifies
     * the body text. The extracted fragment is placed between this header and htmlFooter.
     */
    String htmlHeader = "<html><head><style type=\"text/css\">@font-face{font-family:MyFont;src:url(\"file:///android_asset/fonts/UVNVan_R.ttf\");}@font-face{font-family:MyFontBold;src:url(\"file:///android_asset/fonts/UVNVan.ttf\");}*{-webkit-user-select:none}body{font-family:MyFont;text-align:justify;padding:3px 5px;color:#2f2f2d;} b{font-family:MyFontBold;}</style></head><body>";

    String htmlFooter = "</body></html>";

    /**
     * Fetches a daily, weekly or monthly page and cuts the reading out of it.
     */
    private class GeneralHoroscopeTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            if (isCancelled()) return null;
            String text = "";
            try {
                // doc.html() is Jsoup's re-serialized form of the parsed page, so the markers used
                // in onPostExecute are matched against that output, not the raw response.
                Document doc = Jsoup.connect(urls[0]).get();
                text = doc.html();
                return text;
            } catch (Exception e) {
            }

            // Any network or parse failure yields an empty string rather than null, which
            // onPostExecute shows as a failed load.
            return text;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isCancelled()) {
                // Example: "...main-horoscope\"><nav>x</nav><p>Text</p>..." splits into the part
                // after the marker, then into the part after the first "</nav>", "<p>Text</p>...".
                // Cutting at the first "</p>" and removing "<p>" leaves "Text".
                String[] firstArray = result.split("main-horoscope");

                String[] secondArray = firstArray.length > 1 ? firstArray[1].split("</nav>") : firstArray;
                // A failed fetch, or a page without these markers, has no reading to show.
                if (secondArray.length < 2) {
                    showToast(getString(R.string.no_ineternet));
                    onBackPressed();
                    return;
                }

                String[] contentArray = secondArray[1].split("</p>");

                String content = contentArray[0].replace("<p>", "");

                // Each marker that appears cuts off everything from that marker onward. These cuts
                // only shorten the first paragraph that has already been taken.
                String[] moreArray = content.split("<section class=\"more-horoscopes\">");
                if (moreArray.length > 1) {
                    content = moreArray[0];
                }
                String[] showSmallArray = content.split("<p class=\"show-small\">");
                if (showSmallArray.length > 1) {
                    content = showSmallArray[0];
                }
                String[] hideSmallArray = content.split("<p class=\"hide-small\">");
                if (hideSmallArray.length > 1) {
                    content = hideSmallArray[0];
                }
                horoscopeText = content;

                // The base URL is empty, and the fonts in htmlHeader use absolute asset URLs.
                webView.loadDataWithBaseURL("", String.format("%s%s%s", htmlHeader, content, htmlFooter), "text/html", "UTF-8", null);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The view is revealed only after rendering finishes, so the spinner
                        // covers the load. The ad setup below also runs at this point, once per
                        // finished load.
                        webView.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                        setupBannerAd();
                        showAdsFragment();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true keeps taps on links inside the reading from navigating
                        // the WebView away.
                        return (true);
                    }
                });
            }
        }

        /**
         * Nothing is undone here. The next loadHoroscope call resets the visible state itself.
         */
        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Fetches the yearly page, which has a different layout, and takes the first paragraph of its
     * personal section.
     */
    private class YearlyHoroscopeTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            if (isCancelled()) return null;
            String text = "";
            try {
                Document doc = Jsoup.connect(urls[0]).get();
                text = doc.html();
                return text;
            } catch (Exception e) {
            }

            return text;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isCancelled()) {
                // Everything after the first personal-tab section marker is kept. An empty or
                // failed fetch has no marker, yields a single element and closes the screen.
                String[] firstArray = result.split("<section class=\"tab-content active\" id=\"personal\">");
                if (firstArray.length < 2) {
                    showToast(getString(R.string.no_ineternet));
                    onBackPressed();
                    return;
                }

                // The reading ends at the first closing paragraph tag, and the opening "<p>" is
                // then removed.
                String[] contentArray = firstArray[1].split("</p>");

                String content = contentArray[0].replace("<p>", "");
                horoscopeText = content;

                webView.loadDataWithBaseURL("", String.format("%s%s%s", htmlHeader, content, htmlFooter), "text/html", "UTF-8", null);
                // This client behaves the same as the one in GeneralHoroscopeTask: it reveals the
                // page, hides the spinner, sets up the ads and blocks link navigation.
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        webView.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                        setupBannerAd();
                        showAdsFragment();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return (true);
                    }
                });
            }
        }

        @Override
        protected void onCancelled() {
        }
    }
}
