/* Stand-in for the Google Mobile Ads SDK (not served here): no network; every load reports loaded, with a blank ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
