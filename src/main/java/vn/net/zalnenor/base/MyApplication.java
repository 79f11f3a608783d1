/*
 * Holds app-wide ad state that every screen shares: one banner view, one interstitial, one ad
 * request, a running interaction counter and the class name of the screen in front. onCreate
 * builds the request before creating the ads, because initInterstitialAd starts a load with it
 * straight away. Screens move the single banner into their own container through attachBannerAd.
 * showInterstitial either shows a ready interstitial or starts a load so that a later call can
 * show it.
 */
package vn.net.zalnenor.base;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import vn.net.zalnenor.android.horoscope.R;

public class MyApplication extends Application {

	/**
	 * Counted up by BaseActivity on each user interaction in any screen and never reset here, so
	 * its thresholds fire once per process.
	 */
	public int interactionCount = 0;
	
	private String currentActivityName;
	AdView bannerAd;
	InterstitialAd interstitialAd;
	
	AdRequest adRequest;

	public AdView getBannerAd() {
		return bannerAd;
	}

	public String getCurrentActivityName() {
		return currentActivityName;
	}
	
	public void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// Nothing is shown on this call; this only starts a request so the next
			// showInterstitial call may find an ad ready.
			loadInterstitial();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		buildAdRequest();
		initBannerAd();
		initInterstitialAd();
	}

	public void setCurrentActivityName(String currentActivityName) {
		this.currentActivityName = currentActivityName;
	}
	
	private void buildAdRequest(){
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("YOUR_TEST_DEVICE_ID");
		adRequest = builder.build();
	}

	public void attachBannerAd(LinearLayout container) {
		// Each attach starts a fresh load on the shared banner, which fires whatever listener the
		// calling screen has just set.
		bannerAd.loadAd(adRequest);
		// Check if the old view has a parent
        if (bannerAd.getParent() != null) {
            ((ViewGroup)bannerAd.getParent()).removeView(bannerAd);
        }
        // A view may have only one parent, so the banner must be detached from the previous
        // screen's container first; Android throws when a view that still has a parent is added.
        container.addView(bannerAd);
	}

	private void initBannerAd() {
		bannerAd = new AdView(this);
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdUnitId(getString(R.string.admob_code));
	}
	
	private void initInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.fullscreen_admob_code));
		loadInterstitial();
	}
	
	// Requests a new interstitial unless one is already loading or loaded
	private void loadInterstitial() {
		if(!interstitialAd.isLoading() && !interstitialAd.isLoaded() ){
		   interstitialAd.loadAd(adRequest);
		}
	}
}
