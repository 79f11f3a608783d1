/*
 * Shows one zodiac sign's horoscope, fetched from the server per tab, as styled HTML in a web view
 * with a quick-return bottom tab bar and a banner ad. onCreate reads the sign from the intent,
 * builds the views and progress dialog, then loads tab 0. Each tab click calls loadHoroscope,
 * which shows the dialog, requests signIndex and tabIndex, and on response builds HTML into
 * content and the web view. The content field is also read by onRightAction, and onPause dismisses
 * the dialog and cancels the stored call.
 */
package vn.net.zalnenor.base.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.network.api.ApiClient;
import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.AlertDialogHelper;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.util.StringUtils;
import vn.net.zalnenor.base.view.fragment.FacebookNativeAdFragment;

public class HoroscopeDetailOldActivity extends BaseActivity {

    /**
     * Package-private so the generated binder can assign it directly during ButterKnife.bind in
     * onCreate.
     */
    @Bind(R.id.scrollViewMain)
    NotifyingScrollView scrollViewMain;

    @Bind(R.id.listViewBottomBtn)
    LinearLayout mLinearLayoutBtn;

    private LinearLayout bottomLayout;
    private NotifyingWebView webView;

    private Dialog progressDialog;
    private ZodiacSign zodiacSign;
    /**
     * signIndex comes from the sign's id, and tabIndex is the server tab number last chosen in
     * loadHoroscope; both are sent with each request.
     */
    private int signIndex, tabIndex;
    /**
     * HTML of the last loaded tab, reset to empty when a load starts, so onRightAction shows
     * nothing until the response arrives.
     */
    private String content;

    /**
     * Holds only the latest request, because each loadHoroscope replaces it.
     */
    Call<JsonElement> horoscopeCall;

    /**
     * Loads tab 0 first, so progressDialog and webView from initViews must already exist. The
     * listener then slides bottomLayout as a footer by up to the tuvi_bottom_size dimension, in
     * pixels, as the scroll view moves.
     */
    private void setupQuickReturn() {
        loadHoroscope(0);
        int footerHeight = getResources().getDimensionPixelSize(R.dimen.tuvi_bottom_size);
        QuickReturnScrollViewOnScrollChangedListener.Builder builder =
                new QuickReturnScrollViewOnScrollChangedListener.Builder(QuickReturnViewType.FOOTER);
        builder.footer(bottomLayout);
        builder.minFooterTranslation(footerHeight);
        QuickReturnScrollViewOnScrollChangedListener quickReturnViewController = builder.build();
        scrollViewMain.setOnScrollChangedListener(quickReturnViewController);
    }

    private void loadSignFromIntent() {
        if (getIntent().getExtras() != null) {
            zodiacSign = (ZodiacSign) getIntent().getSerializableExtra("EXTRA_CUNG");
            // The id is a string; trimming lets " 5 " parse to 5, while a non-numeric id throws
            // NumberFormatException. With no extras, zodiacSign and signIndex keep their defaults.
            signIndex = Integer.parseInt(zodiacSign.id.trim());
        }
    }

    private void loadAdFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any ad fragment already in the container, so calling this after every
        // page load keeps just one. commitAllowingStateLoss avoids the exception a plain commit
        // throws once state is saved.
        ft.replace(R.id.fragment_ads, FacebookNativeAdFragment.newInstance());
        ft.commitAllowingStateLoss();
    }

    private void setupTitle() {
        FontSizer.applyTextSize(this, 16, (TextView) findViewById(R.id.lblTitle));
    }

    private void createProgressDialog() {
        progressDialog = new Dialog(this, R.style.FullHeightDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot cancel the dialog, so the cancel listener runs
        // only if cancel() is called from code; dismiss() does not trigger it.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                }
        );

        progressDialog.setContentView(R.layout.layout_dialog_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        FontSizer.applyTextSize(this, 12, (TextView) progressDialog.findViewById(R.id.dialogTxt));
        FontSizer.applyTextSize(this, 12, (TextView) progressDialog.findViewById(R.id.dialogTitle));
    }

    private void initViews() {
        setupHeaderWithText(R.drawable.btn_back, zodiacSign.name, R.drawable.actions);
        webView = (NotifyingWebView) findViewById(R.id.webView);
        bottomLayout = (LinearLayout) findViewById(R.id.listViewBottom);
        // An alpha of 1 out of 255 makes the web view almost fully transparent, so the activity
        // background shows behind the text.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        createProgressDialog();
    }

    /**
     * Both steps are null-guarded, so this also works if onPause comes before the first load has
     * set anything.
     */
    private void cancelLoading() {
        if (progressDialog != null)
            progressDialog.dismiss();
        if (horoscopeCall != null) {
            horoscopeCall.cancel();
        }
    }

    /**
     * Buttons map to server tab numbers out of order: btnTab1 to 0, btnTab2 to 2, btnTab3 to 3,
     * btnTab4 to 1, btnTab5 to 4. Through the switch in loadHoroscope, button N ends up showing
     * drawable tN; for example, btnTab4 sends 1, which selects t4.
     */
    @OnClick(R.id.btnTab1)
    public void doClickTab1() {
        loadHoroscope(0);
    }

    @OnClick(R.id.btnTab2)
    public void doClickTab2() {
        loadHoroscope(2);
    }

    @OnClick(R.id.btnTab3)
    public void doClickTab3() {
        loadHoroscope(3);
    }

    @OnClick(R.id.btnTab4)
    public void doClickTab4() {
        loadHoroscope(1);
    }

    @OnClick(R.id.btnTab5)
    public void doClickTab5() {
        loadHoroscope(4);
    }

    @Override
    protected void setupBannerAd() {
        final LinearLayout adDisplay = (LinearLayout) findViewById(R.id.layadDisplay);
        final FrameLayout adLayout = (FrameLayout) findViewById(R.id.layad);
        // The ad starts hidden with the tab bar pinned to the parent's bottom, and the listener
        // below adjusts this once the ad's outcome is known.
        adLayout.setVisibility(View.GONE);
        // The same params object is changed in both callbacks and re-applied with setLayoutParams
        // so the layout is redone.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (bottomLayout.getLayoutParams());
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(params);

        app.getBannerAd().setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adLayout.setVisibility(View.GONE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomLayout.setLayoutParams(params);
            }

            @Override
            public void onAdLoaded() {
                adLayout.setVisibility(View.VISIBLE);
                // Passing 0 as the subject removes the ALIGN_PARENT_BOTTOM rule, so the bar is
                // placed by its remaining layout rules while the ad is visible.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                bottomLayout.setLayoutParams(params);
            }
        });
        app.attachBannerAd(adDisplay);
    }

    @Override
    protected void onRightAction() {
        // Shows the current content with HTML tags stripped, with the app name as the title.
        new AlertDialogHelper(this).show(getString(R.string.app_name),
                StringUtils.stripHtml(content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_detail);
        ButterKnife.bind(this);

        // The sign must be known before initViews puts its name in the header, and the views and
        // dialog must exist before setupQuickReturn starts the first load.
        loadSignFromIntent();
        initViews();
        setupQuickReturn();
        setupTitle();
        setupBannerAd();
    }

    @Override
    protected void onPause() {
        // Leaving the foreground dismisses the progress dialog and cancels the stored request.
        cancelLoading();
        super.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadHoroscope(final int tabIdx) {
        progressDialog.show();
        content = "";
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(getResources().getInteger(R.integer.tuvi_webview_text_zoom));
        webView.setHapticFeedbackEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Only 0 to 4 are handled; any other value keeps the previous tab's background and
        // tabIndex, and the request reuses that old tabIndex.
        switch (tabIdx) {
            case 0:
                tabIndex = 0;
                mLinearLayoutBtn.setBackgroundResource(R.drawable.t1);
                break;
            case 1:
                tabIndex = 1;
                mLinearLayoutBtn.setBackgroundResource(R.drawable.t4);
                break;
            case 2:
                tabIndex = 2;
                mLinearLayoutBtn.setBackgroundResource(R.drawable.t2);
                break;
            case 3:
                tabIndex = 3;
                mLinearLayoutBtn.setBackgroundResource(R.drawable.t3);
                break;
            case 4:
                tabIndex = 4;
                mLinearLayoutBtn.setBackgroundResource(R.drawable.t5);
                break;
        }

        horoscopeCall = ApiClient.getInstance().getService().getHoroscope(signIndex, tabIndex);
        // enqueue runs the request in the background, and on Android, Retrofit delivers these
        // callbacks on the main thread, so views can be touched here.
        horoscopeCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Throwable throwable) {
                showToast(getString(R.string.no_ineternet));
                progressDialog.dismiss();
                // A failed load shows a toast and then closes the screen through onBackPressed.
                onBackPressed();
            }

            @Override
            public void onResponse(Response<JsonElement> response) {
                // A non-success status comes with no body, and is shown like a failed call.
                if (!response.isSuccess()) {
                    onFailure(null);
                    return;
                }
                // Expects a body shaped as {DATA: {DESC: [...]}}; a missing key or a different
                // type throws here, inside the callback.
                JsonArray result = response.body().getAsJsonObject().getAsJsonObject("DATA").getAsJsonArray("DESC");
                JsonObject obj;

                for (int i = 0; i < result.size(); i++) {
                    obj = result.get(i).getAsJsonObject();
                    // Each entry adds a bold NAME followed by its @values text; for example,
                    // entries (A, x) and (B, y) give "<b>A</b><br>x<br><b>B</b><br>y<br>".
                    content += "<b>" + obj.get("NAME").getAsString() + "</b><br>" + obj.get("@values").getAsString() + "<br>";
                }

                // The format only joins the style header, content and closing tags; because
                // content is passed as an argument, any % sign in it is not read as a format code.
                String data = String.format("%s%s%s",
                        "<html><head><style type=\"text/css\">@font-face{font-family:MyFont;src:url(\"file:///android_asset/fonts/UVNVan_R.ttf\");}@font-face{font-family:MyFontBold;src:url(\"file:///android_asset/fonts/UVNVan.ttf\");}*{-webkit-user-select:none}body{font-family:MyFont;text-align:justify;padding:3px 5px;color:#2f2f2d;} b{font-family:MyFontBold;}</style></head><body>",
                        content, "</body></html>");

                // The asset base URL lets the @font-face urls load the bundled font files.
                webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
                // onPageFinished adds the ad fragment after the HTML renders, and returning true
                // from shouldOverrideUrlLoading keeps link taps from navigating the view away.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        loadAdFragment();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });

                progressDialog.dismiss();
            }
        });
    }

}
