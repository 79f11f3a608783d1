package vn.net.zalnenor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.idle;
import static vn.net.zalnenor.base.TestHelper.launchNext;
import static vn.net.zalnenor.base.TestHelper.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.HoroscopeServer;
import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.util.DataReader;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeReadingTest {
    private static HttpServer siteServer;

    /** One stand-in server for the site, the horoscope.site setting pointed at it. */
    @BeforeClass
    public static void startSiteServer() throws IOException {
        if (siteServer == null) {
            siteServer = HoroscopeServer.start(0);
            System.setProperty("horoscope.site", "http://127.0.0.1:" + siteServer.getAddress().getPort());
        }
    }

    private static String shownPage(WebView webView) {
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

        String today = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH).format(LocalDate.now());
        waitFor(() -> shownPage(webView).contains(today));
        assertTrue(shownPage(webView).contains("Aries"));
        assertFalse(shownPage(webView).contains("<nav>"));
        assertEquals(View.GONE, webView.getVisibility());

        webView.getWebViewClient().onPageFinished(webView, "");
        idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, detail.mProgressBar.getVisibility());
        // The banner shows once loaded, and the bottom bar is no longer pinned under it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layad).getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detail.findViewById(R.id.listViewBottom).getLayoutParams();
        assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The native ad under the reading.
        assertEquals(View.VISIBLE, ((ViewGroup) detail.findViewById(R.id.fragment_ads)).getChildAt(0).getVisibility());

        click(detail.findViewById(R.id.btnRight));
        String plain = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(plain.contains(today));
        assertFalse(plain.contains("<"));

        click(detail.findViewById(R.id.btnTab5));
        String year = String.valueOf(LocalDate.now().getYear());
        waitFor(() -> shownPage(webView).contains("this year (" + year + ")"));
        assertTrue(shownPage(webView).contains("Aries"));
    }

    @Test
    public void withNoNetworkItToastsAndGoesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, HoroscopeDetailActivity.class)
                .putExtra("EXTRA_CUNG", DataReader.getInstance(context).readData("Data/Horoscope2020.strings").get(0));
        HoroscopeDetailActivity detail = Robolectric.buildActivity(HoroscopeDetailActivity.class, intent).setup().get();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void oldScreenShowsTheApiSectionsAndLeavesWhenTheApiIsGone() throws Exception {
        HttpServer apiServer = HoroscopeServer.start(0);
        System.setProperty("horoscope.api", "http://127.0.0.1:" + apiServer.getAddress().getPort() + "/");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, HoroscopeDetailOldActivity.class)
                .putExtra("EXTRA_CUNG", DataReader.getInstance(context).readData("Data/Horoscope2020.strings").get(2));
        HoroscopeDetailOldActivity detail = Robolectric.buildActivity(HoroscopeDetailOldActivity.class, intent).setup().get();
        WebView webView = detail.findViewById(R.id.webView);
        waitFor(() -> shownPage(webView).contains("<b>Overall</b><br>Gemini"));
        assertTrue(shownPage(webView).contains("<b>Love</b><br>"));

        apiServer.stop(0);
        click(detail.findViewById(R.id.btnTab2));
        waitFor(detail::isFinishing);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
