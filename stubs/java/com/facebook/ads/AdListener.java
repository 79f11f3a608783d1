/* Stand-in for the Facebook Audience Network SDK (not served here): no network; every load reports loaded, with a blank ad. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
