/*
 * Shows the finance or career text of one ZodiacSign, received as the serializable extra
 * EXTRA_CUNG, in a web view inside a scroll view. A two-tab bar at the bottom slides away and back
 * as the user scrolls. The order in onCreate matters: readExtras supplies the sign that setupViews
 * needs for the title, and setupViews finds the web view and bottom bar that setupScrollFooter and
 * setupBannerAd use. Each tab switch wraps the chosen text in an HTML page with bundled fonts and
 * reloads the web view. The header's right button shows the current text as plain text in a
 * dialog.
 */
package vn.net.zalnenor.base.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnScrollViewOnScrollChangedListener;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.etiennelawlor.quickreturn.library.views.NotifyingWebView;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.AlertDialogHelper;
import vn.net.zalnenor.base.util.FontSizer;
import vn.net.zalnenor.base.util.StringUtils;

public class FinanceCareerDetailActivity extends BaseActivity {
	private ZodiacSign horoscope;
	private NotifyingWebView webView;
	/**
	 * Holds the text of the tab shown last, before HTML wrapping; onRightAction reads it, so the
	 * dialog matches the selected tab.
	 */
	private String content;
	/**
	 * The listViewBottom container that slides on scroll and moves with the banner; it is a
	 * different view from mLinearLayoutBtn (listViewBottomBtn), whose background marks the
	 * selected tab.
	 */
	private LinearLayout bottomLayout;
	
	@Bind(R.id.listViewBottomBtn)
	LinearLayout mLinearLayoutBtn;
	
	@Bind(R.id.scrollViewMain)
	NotifyingScrollView scrollViewMain;
	
	@OnClick({R.id.btnTab1})
	public void doClickTab1() {
		showTab(1);
	}
	
	@OnClick({R.id.btnTab2})
	public void doClickTab2() {
		showTab(2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finance_career_detail);
		ButterKnife.bind(this);
		
		readExtras();
		setupViews();
		setupScrollFooter();
		applyTitleFont();
		setupBannerAd();
	}
	
	private void applyTitleFont() {
		FontSizer.applyTextSize(this, 16, (TextView) findViewById(R.id.lblTitle));
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void showTab(int id) {	
		// These settings are applied again on every tab switch, and LOAD_NO_CACHE makes each load
		// ignore cached content.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setTextZoom(getResources().getInteger(R.integer.tuvi_webview_text_zoom));
		
		webView.setHapticFeedbackEnabled(false);
		
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		
	   
		// Only ids 1 and 2 are handled; any other id leaves content as it was from the previous
		// call.
		switch (id) {
		case 1:
			mLinearLayoutBtn.setBackgroundResource(R.drawable.tab1);
			// Formatting with %s turns a null field into the text "null" rather than throwing.
			content = String.format("%s", horoscope.financeContent);
			break;

		case 2:
			mLinearLayoutBtn.setBackgroundResource(R.drawable.tab2);
			content = String.format("%s", horoscope.careerContent);
			
			break;
		}
		// Neutralize inline font styles so the bundled fonts apply
		content = content.replace("font-family", "font-family-xxx");
		// Example: "font-size:14px" becomes "font-size-xxx:14px", a property the web view does not
		// know and skips, so the body rules below set the font instead.
		content = content.replace("font-size", "font-size-xxx");
		// The page loads two font faces from assets, uses the bold one for b tags, justifies the
		// body text and disables text selection.
		String data = String.format("%s%s%s", "<html><head>" +
				"<style type=\"text/css\">" +
				"@font-face{font-family:MyFont;src:url(\"file:///android_asset/fonts/UVNVan_R.ttf\");}" +
				"@font-face{font-family:MyFontBold;src:url(\"file:///android_asset/fonts/UVNVan.ttf\");}" +
				"*{-webkit-user-select:none}" +
				"body{font-family:MyFont;text-align:justify;padding:3px 5px;color:#2f2f2d;} b{font-family:MyFontBold;}" +
				"</style>" +
				"</head><body>", content, "</body></html>");
		webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
		// A new client replaces the old one on every tab switch. Returning true from
		// shouldOverrideUrlLoading means link taps inside the text go nowhere.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webview, String url) {
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
	}

	private void setupScrollFooter() {
		// The first tab is rendered before the scroll listener is set up, so the screen opens on
		// tab 1.
		showTab(1);
		
		// The bar's own height is passed as the footer's translation limit, so the footer can
		// slide by its full height.
		final int barHeight = getResources().getDimensionPixelSize(R.dimen.tuvi_bottom_size);
		QuickReturnScrollViewOnScrollChangedListener.Builder config;
		config = new QuickReturnScrollViewOnScrollChangedListener.Builder(QuickReturnViewType.FOOTER);
		config.footer(bottomLayout);
		config.minFooterTranslation(barHeight);
		QuickReturnScrollViewOnScrollChangedListener quickReturnFooter = config.build();
		scrollViewMain.setOnScrollChangedListener(quickReturnFooter);
	}
	
	private void readExtras() {
		if (getIntent().getExtras() != null) {
			// With no extras, horoscope stays null, and setupViews reads horoscope.name next, so
			// the screen needs EXTRA_CUNG.
			horoscope = (ZodiacSign) getIntent().getSerializableExtra("EXTRA_CUNG");
		}
	}
	
	private void setupViews() {
		// The actions icon makes the right header button visible and routes its taps to
		// onRightAction.
		setupHeaderWithText(R.drawable.btn_back, horoscope.name, R.drawable.actions);
		webView = (NotifyingWebView) findViewById(R.id.webView);
		bottomLayout = (LinearLayout) findViewById(R.id.listViewBottom);
		
		// Alpha 1 out of 255 makes the web view almost fully transparent over the layout behind
		// it.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		
	}
	
	@Override
	protected void onRightAction() {
		// The dialog shows the app name as its title and the current tab's text with HTML removed.
		new AlertDialogHelper(this).show(getString(R.string.app_name), StringUtils.stripHtml(content));
	}
	
	// Keeps the bottom tab bar aligned to the parent bottom unless a banner is shown
	@Override
	protected void setupBannerAd() {
		final LinearLayout layoutAdDisplay = (LinearLayout) findViewById(R.id.layadDisplay);
		
		final FrameLayout adHolder = (FrameLayout) findViewById(R.id.layad);
		adHolder.setVisibility(View.GONE);
		// The cast requires bottomLayout's parent to be a RelativeLayout. The listener below
		// captures these same params and edits them again.
		final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLayout.setLayoutParams(params);
		
		app.getBannerAd().setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adHolder.setVisibility(View.GONE);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				bottomLayout.setLayoutParams(params);
			}
			
			@Override
			public void onAdLoaded() {
				adHolder.setVisibility(View.VISIBLE);
				// A value of 0 removes the rule, so once a banner shows, the other rules in the
				// layout decide where the bar sits.
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
				bottomLayout.setLayoutParams(params);
			}
		});
		// The listener is set first because attaching starts the load whose result it handles.
		app.attachBannerAd(layoutAdDisplay);
	}
}
