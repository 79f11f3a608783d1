/*
 * Works as a trampoline with no UI of its own, using the activity name that MyApplication records
 * to decide whether the app needs a fresh start.
 */
package vn.net.zalnenor.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import vn.net.zalnenor.base.MyApplication;
import vn.net.zalnenor.base.util.DebugLog;
import vn.net.zalnenor.base.util.StringUtils;

/**
 * Opens the splash screen when no last activity is recorded, then finishes.
 */

public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String lastActivity = ((MyApplication) getApplication()).getCurrentActivityName();
        DebugLog.log("lastActivity: " + lastActivity);
        if (StringUtils.isEmpty(lastActivity)) {
            startActivity(new Intent(this, SplashActivity.class));
        }

        // finish runs in both branches, so this activity never stays on the back stack.
        finish();
    }
}
