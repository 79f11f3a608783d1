/*
 * Tests the detail screens that load a sign's reading against a local HTTP server from
 * HoroscopeServer. The horoscope.site and horoscope.api system properties point the screens at
 * that server. One server serves the whole class, and tests that need failures start their own
 * server and restore the shared address afterwards. Screens are opened either by clicking the grid
 * or with the EXTRA_CUNG intent a grid builds, and readings are checked through the WebView's last
 * loadDataWithBaseURL data. Loading runs in the background, so waitFor polls the main looper until
 * a condition holds.
 */
package vn.net.zalnenor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.idle;
import static vn.net.zalnenor.base.TestHelper.launchNext;
import static vn.net.zalnenor.base.TestHelper.sign;
import static vn.net.zalnenor.base.TestHelper.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.HoroscopeServer;
import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeReadingTest {
    /**
     * This server is started once for the class; the null check keeps a single server should the
     * setup run again.
     */
    private static HttpServer siteServer;

    /** One stand-in server for the site, the horoscope.site setting pointed at it. */
    @BeforeClass
    public static void startSiteServer() throws IOException {
        if (siteServer == null) {
            // Port 0 takes any free port, which is then read back for the property.
            siteServer = HoroscopeServer.start(0);
            System.setProperty("horoscope.site", "http://127.0.0.1:" + siteServer.getAddress().getPort());
        }
    }

    /** The intent that a grid gives a detail screen for the sign. */
    private static Intent signIntent(Class<?> screen, ZodiacSign sign) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRA_CUNG", sign);
    }

    private static String shownPage(WebView webView) {
        // Returns an empty string until the WebView has loaded data, so contains checks fail
        // instead of throwing.
        return shadowOf(webView).getLastLoadDataWithBaseURL() == null ? ""
                : shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void signReadingOnAGeneralTabAndTheYearlyTab() throws Exception {
        HoroscopeActivity grid = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        click(grid.findViewById(R.id.cung1));
        HoroscopeDetailActivity detail = launchNext(grid);
        WebView webView = detail.findViewById(R.id.webView);
        assertEquals("Aries", ((TextView) detail.findViewById(R.id.lblTitle)).getText().toString());

        // The day's reading is expected to carry today's date in the English "MMMM d, yyyy" form.
        String today = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH).format(LocalDate.now());
        waitFor(() -> shownPage(webView).contains(today));
        assertTrue(shownPage(webView).contains("Aries"));
        // The site's navigation markup must not reach the shown page.
        assertFalse(shownPage(webView).contains("<nav>"));
        // The WebView stays hidden until its client reports the page finished. Robolectric renders
        // nothing, so onPageFinished is called by hand.
        assertEquals(View.GONE, webView.getVisibility());

        webView.getWebViewClient().onPageFinished(webView, "");
        idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, detail.mProgressBar.getVisibility());
        // The banner shows once loaded, and the bottom bar is no longer pinned under it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layad).getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detail.findViewById(R.id.listViewBottom).getLayoutParams();
        // A rule value of 0 means ALIGN_PARENT_BOTTOM is no longer set.
        assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The native ad under the reading.
        assertEquals(View.VISIBLE, ((ViewGroup) detail.findViewById(R.id.fragment_ads)).getChildAt(0).getVisibility());

        click(detail.findViewById(R.id.btnRight));
        // btnRight shows the reading as plain text in an alert, with no tags left.
        String plain = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(plain.contains(today));
        assertFalse(plain.contains("<"));

        // Tab 5 is the yearly reading, recognised by its "this year (<year>)" text.
        click(detail.findViewById(R.id.btnTab5));
        String year = String.valueOf(LocalDate.now().getYear());
        waitFor(() -> shownPage(webView).contains("this year (" + year + ")"));
        assertTrue(shownPage(webView).contains("Aries"));
        // Each finished tab shows its native ad in place of the last one.
        webView.getWebViewClient().onPageFinished(webView, "");
        idle();
        // After a second page finish there is still a single child, so each new native ad replaces
        // the previous one.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.fragment_ads)).getChildCount());
    }

    @Test
    public void leavingMidLoadStopsTheLoadAndALatePageFinishIsHarmless() throws Exception {
        ActivityController<HoroscopeDetailActivity> controller =
                Robolectric.buildActivity(HoroscopeDetailActivity.class, signIntent(HoroscopeDetailActivity.class, sign(1))).setup();
        WebView webView = controller.get().findViewById(R.id.webView);
        waitFor(() -> shownPage(webView).contains("Taurus"));
        // Starts the yearly load, then leaves the screen before it arrives.
        controller.get().findViewById(R.id.btnTab5).performClick();
        // Walks the lifecycle as leaving would. The late onPageFinished comes after stop and
        // before destroy.
        controller.pause().saveInstanceState(new Bundle()).stop();
        webView.getWebViewClient().onPageFinished(webView, "");
        controller.destroy();
        // Polls for 2 s after destroy, 40 times 50 ms, checking that the yearly page is never
        // shown.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idle();
            assertFalse(shownPage(webView).contains("this year"));
        }
    }

    @Test
    public void whenTheSiteFailsItToastsAndGoesBack() throws Exception {
        // A separate server is used so that stopping it leaves the shared one running.
        HttpServer server = HoroscopeServer.start(0);
        String site = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // Nothing is served under /gone, so the day's reading answers 404.
            System.setProperty("horoscope.site", site + "/gone");
            HoroscopeDetailActivity detail = Robolectric.buildActivity(HoroscopeDetailActivity.class, signIntent(HoroscopeDetailActivity.class, sign(0))).setup().get();
            // Polled because the failing request runs in the background before the toast and
            // finish.
            waitFor(detail::isFinishing);
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

            // The site goes away after the day's reading, before the yearly one.
            System.setProperty("horoscope.site", site);
            HoroscopeDetailActivity yearly = Robolectric.buildActivity(HoroscopeDetailActivity.class, signIntent(HoroscopeDetailActivity.class, sign(0))).setup().get();
            WebView webView = yearly.findViewById(R.id.webView);
            waitFor(() -> shownPage(webView).contains("Aries"));
            // Stopped only after the day's reading shows, so that the yearly tab's request is the
            // one that fails.
            server.stop(0);
            // Clears the earlier toast so the assertion sees only the new one.
            ShadowToast.reset();
            click(yearly.findViewById(R.id.btnTab5));
            waitFor(yearly::isFinishing);
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
            // Points later tests back at the shared server.
            System.setProperty("horoscope.site", "http://127.0.0.1:" + siteServer.getAddress().getPort());
        }
    }

    @Test
    public void withNoNetworkItToastsAndGoesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the toast and finish already happen during setup, with no
        // waiting.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HoroscopeDetailActivity detail = Robolectric.buildActivity(HoroscopeDetailActivity.class, signIntent(HoroscopeDetailActivity.class, sign(0))).setup().get();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void oldScreenShowsTheApiSectionsAndLeavesWhenTheApiIsGone() throws Exception {
        HttpServer apiServer = HoroscopeServer.start(0);
        // ApiClient reads this property only when it first builds its client.
        System.setProperty("horoscope.api", "http://127.0.0.1:" + apiServer.getAddress().getPort() + "/");
        // A sign that the API does not know: it answers 404, which closes the screen like a failed call.
        ZodiacSign unknown = sign(2);
        // readData parses afresh on each call, so changing this copy's id leaves the later sign(2)
        // unchanged.
        unknown.id = "13";
        HoroscopeDetailOldActivity closed = Robolectric.buildActivity(HoroscopeDetailOldActivity.class,
                signIntent(HoroscopeDetailOldActivity.class, unknown)).setup().get();
        waitFor(closed::isFinishing);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        HoroscopeDetailOldActivity detail = Robolectric.buildActivity(HoroscopeDetailOldActivity.class, signIntent(HoroscopeDetailOldActivity.class, sign(2))).setup().get();
        WebView webView = detail.findViewById(R.id.webView);
        // The old screen writes each API section as a bold name and a line break, with Overall
        // among them.
        waitFor(() -> shownPage(webView).contains("<b>Overall</b><br>Gemini"));
        assertTrue(shownPage(webView).contains("<b>Love</b><br>"));
        webView.getWebViewClient().onPageFinished(webView, "");
        // Two page finishes still leave a single native ad.
        webView.getWebViewClient().onPageFinished(webView, "");
        idle();
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.fragment_ads)).getChildCount());

        // With the API server stopped, the next tab's call fails and closes the screen.
        apiServer.stop(0);
        click(detail.findViewById(R.id.btnTab2));
        waitFor(detail::isFinishing);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
