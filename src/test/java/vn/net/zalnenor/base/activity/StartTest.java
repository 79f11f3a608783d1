/*
 * Robolectric tests of the app's navigation: the splash screen closing itself after a short delay,
 * the home menu starting each screen with a slide, the confirm dialog on back press, and the
 * header back button. The first two tests depend on startHome. It builds the splash, moves the
 * main looper's clock forward, checks that the splash is finishing, and gives the splash to
 * launchNext to get the home screen.
 */
package vn.net.zalnenor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.launchNext;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private HomeActivity startHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // The splash must still be open after setup but finishing once 1.5 seconds of main-looper
        // time have passed, so a splash delay longer than that fails the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return launchNext(splash);
    }

    @Test
    public void splashLeadsHomeWhoseMenuOpensEachJobWithASlide() throws Exception {
        HomeActivity home = startHome();
        // This array and screens are parallel: menu button i must start screens[i], so reordering
        // one needs the same change in the other.
        int[] menus = {R.id.imageViewMenu01, R.id.imageViewMenu02, R.id.imageViewMenu03, R.id.imageViewMenu04};
        Class<?>[] screens = {HoroscopeActivity.class, LoveHoroscopeActivity.class, FinanceCareerActivity.class,
                NhipSinhHocActivity.class};
        for (int i = 0; i < menus.length; i++) {
            click(home.findViewById(menus[i]));
            // getNextStartedActivity removes the intent it returns from the shadow's queue, so
            // each turn of the loop reads the intent started by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_left, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void homeBackAsksFirstAndOnlyCloseLeaves() throws Exception {
        HomeActivity home = startHome();
        // The cast needs the application class used in the test run to be MyApplication; it
        // reports the screen in front by class name and gives "" once home has closed.
        MyApplication app = (MyApplication) home.getApplication();
        assertEquals(HomeActivity.class.getName(), app.getCurrentActivityName());

        // The first back press must not finish home; it must show a dialog whose "do not close"
        // button dismisses it and leaves home running.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialogBtnDonotCloseApp));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // getLatestDialog returns the dialog shown most recently, so fetching again here gets the
        // second dialog, not the one already dismissed.
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialogBtnCloseApp));
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        assertEquals("", app.getCurrentActivityName());
    }

    @Test
    public void headerBackLeavesWithASlideToTheRight() {
        // The grid is built directly, without a splash or home before it, so the header back
        // button has to finish the screen on its own.
        HoroscopeActivity grid = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        click(grid.findViewById(R.id.imageBack));
        assertTrue(grid.isFinishing());
        // Leaving uses the mirror of the forward pair checked in the menu test: slide in from the
        // left and out to the right.
        assertEquals(R.anim.slide_in_left, shadowOf(grid).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(grid).getPendingTransitionExitAnimationResourceId());
    }
}
