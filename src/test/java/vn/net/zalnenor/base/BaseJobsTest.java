/*
 * Robolectric tests of app-wide jobs: the ads explanation pager, the notification entry point, the
 * interaction counter's interstitial and rating prompts, and billing binding. Each test builds
 * activities through Robolectric and drives them with touches and TestHelper clicks, which run the
 * main looper afterwards. Results are checked through shadows: started intents, dialogs and bound
 * service connections. Some tests set MyApplication.interactionCount directly to jump to a
 * threshold instead of touching hundreds of times.
 */
package vn.net.zalnenor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.idle;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.activity.GiaithichQuangcaoActivity;
import vn.net.zalnenor.base.activity.HomeActivity;
import vn.net.zalnenor.base.activity.NotificationActivity;
import vn.net.zalnenor.base.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    /**
     * Looks up the page fragment by the tag "android:switcher:<pager id>:<position>", so it works
     * only for pages the pager has already created.
     */
    private static String pageTitle(GiaithichQuangcaoActivity activity, int position) {
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
        return ((TextView) page.findViewById(R.id.lblAdPageTitle)).getText().toString();
    }

    @Test
    public void adsPagerShowsAgreeOnTheLastPageOnlyAndBothButtonsGoBack() {
        GiaithichQuangcaoActivity explain = Robolectric.buildActivity(GiaithichQuangcaoActivity.class).setup().get();
        String[] titles = explain.getResources().getStringArray(R.array.giaithich_quangcao_title_en);
        ViewPager pager = explain.findViewById(R.id.pager);
        View agree = explain.findViewById(R.id.btnAgree);
        assertEquals(titles[0], pageTitle(explain, 0));
        assertEquals(View.INVISIBLE, agree.getVisibility());

        // Passing false skips the smooth scroll, and idle lets the pager create page 2's fragment
        // before its title is read.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(titles[2], pageTitle(explain, 2));
        assertEquals(View.VISIBLE, agree.getVisibility());
        // The agree button hides again without idling, because selecting a page updates its
        // visibility at once.
        pager.setCurrentItem(1, false);
        assertEquals(View.INVISIBLE, agree.getVisibility());
        click(explain.findViewById(R.id.btnClose));
        assertTrue(explain.isFinishing());

        // A fresh screen is built because the first one is already finishing; the agree button on
        // the last page must also close it.
        explain = Robolectric.buildActivity(GiaithichQuangcaoActivity.class).setup().get();
        ((ViewPager) explain.findViewById(R.id.pager)).setCurrentItem(2, false);
        click(explain.findViewById(R.id.btnAgree));
        assertTrue(explain.isFinishing());
    }

    @Test
    public void notificationOpensTheSplashOnlyWhenNoScreenIsRecorded() {
        // With no current screen recorded in the application, the entry starts the splash and
        // finishes.
        Activity entry = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());

        ((MyApplication) entry.getApplication()).setCurrentActivityName(HomeActivity.class.getName());
        // Once a screen name is recorded, a new entry starts nothing but still finishes.
        entry = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }

    private static void touch(Activity activity) {
        // One ACTION_DOWN at (10, 10) counts as one interaction, and idle runs whatever the touch
        // posts.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
    }

    @Test
    public void the41stInteractionShowsOrRequestsTheInterstitial() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyApplication app = (MyApplication) home.getApplication();
        // After 40 touches the interstitial is loaded, and the 41st touch shows it, which clears
        // isLoaded.
        for (int i = 0; i < 40; i++) {
            touch(home);
        }
        assertTrue(app.interstitialAd.isLoaded());
        touch(home);
        assertFalse(app.interstitialAd.isLoaded());

        // None loaded: the 41st requests one.
        app.interactionCount = 40;
        // With no ad loaded, the 41st touch requests one instead, which the test environment then
        // reports as loaded.
        touch(home);
        assertTrue(app.interstitialAd.isLoaded());
    }

    /**
     * Sets the counter to 200 so that the next touch is the 201st, and returns the rating dialog
     * it opens.
     */
    private static Dialog rate201st(HomeActivity home) {
        ((MyApplication) home.getApplication()).interactionCount = 200;
        touch(home);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void the201stInteractionAsksForARatingThatOpensTheStorePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = rate201st(home);
        // Declining dismisses the dialog and starts no activity.
        click(dialog.findViewById(R.id.dialogBtnDonotRating));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog = rate201st(home);
        // Rating opens the market: link for the app's package.
        click(dialog.findViewById(R.id.dialogBtnRating));
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=vn.net.zalnenor.android.horoscope",
                shadowOf(home).getNextStartedActivity().getDataString());

        // Where nothing handles market: links, the web page.
        String web = "https://play.google.com/store/apps/details?id=vn.net.zalnenor.android.horoscope";
        // Registers a browser for the https page intent only.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // market: link fails and the screen must fall back to the web page.
        shadowOf(home.getApplication()).checkActivities(true);
        click(rate201st(home).findViewById(R.id.dialogBtnRating));
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void screensBindBillingOnCreateAndUnbindOnDestroy() {
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Gives the billing bind intent a binder so that bindService succeeds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "BillingService"), new Binder());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // One screen makes exactly one connection on create and releases that same connection on
        // destroy.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        home.destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
