/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package vn.net.zalnenor.base.util;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "Horoscope";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
