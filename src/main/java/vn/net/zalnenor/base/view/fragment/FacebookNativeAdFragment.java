/*
 * Requests one Facebook native ad when its view is created and fills in the title and body once
 * the ad arrives. The listener is set before loadAd, so both outcomes reach it. An error hides the
 * view, and a successful load makes it visible.
 */
package vn.net.zalnenor.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import vn.net.zalnenor.android.horoscope.R;

/**
 * Loads one native ad and shows it once loaded; stays hidden when the load fails.
 */
public class FacebookNativeAdFragment extends Fragment {

    public static FacebookNativeAdFragment newInstance() {
        return new FacebookNativeAdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View adView = inflater.inflate(R.layout.fragment_native_ad, container, false);
        // The placement id comes from the facebook_native_code string resource.
        final NativeAd nativeAd = new NativeAd(getActivity(), getString(R.string.facebook_native_code));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((TextView) adView.findViewById(R.id.lblNativeAdTitle)).setText(nativeAd.getAdTitle());
                ((TextView) adView.findViewById(R.id.lblNativeAdBody)).setText(nativeAd.getAdBody());
                adView.setVisibility(View.VISIBLE);
            }
        });
        // The view is returned at once; the listener fills in the text later, after the request
        // completes.
        nativeAd.loadAd();
        return adView;
    }
}
