package vn.net.zalnenor.base.util;

import android.content.Context;

/**
 * Holds whether ads may show; the screens turn it off on every slide from one screen to another.
 */
public class AdTransitionHelper {
    private static AdTransitionHelper instance;
    private boolean adsEnabled = true;

    public static synchronized AdTransitionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdTransitionHelper();
        }
        return instance;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }
}
