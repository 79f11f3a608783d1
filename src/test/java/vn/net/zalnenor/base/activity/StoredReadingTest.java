/*
 * Robolectric tests that tapping a sign on the love or the finance grid opens a detail screen
 * showing that sign's stored reading. Each test checks the title, the HTML loaded into the
 * WebView, the ad banner and the plain-text dialog. The finance screen also gets tests of its tabs
 * and its sliding footer. openFromGrid builds the grid, clicks one sign button, passes the grid to
 * launchNext for the detail screen and idles so main-looper work such as the banner's load
 * callback has run. The other helpers read back what the screen shows.
 */
package vn.net.zalnenor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.idle;
import static vn.net.zalnenor.base.TestHelper.launchNext;
import static vn.net.zalnenor.base.TestHelper.sign;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.model.ZodiacSign;

@RunWith(RobolectricTestRunner.class)
public class StoredReadingTest {

    private static String shownPage(Activity activity) {
        // Only the last loadDataWithBaseURL call is returned, so after a tab switch this reads the
        // new tab's page.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private static void assertDialogShowsPlain(Activity activity, String html) {
        click(activity.findViewById(R.id.btnRight));
        // Jsoup's text() drops the tags and collapses whitespace, so the dialog must show the
        // reading as plain text, not markup.
        assertEquals(Jsoup.parse(html).text(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static int tabBarBackground(Activity activity) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // is how the tests tell tab1 from tab2.
        return shadowOf(activity.findViewById(R.id.listViewBottomBtn).getBackground()).getCreatedFromResId();
    }

    /** Taps a sign on a grid screen and opens the detail screen that the tap started. */
    private static <T extends Activity> T openFromGrid(Class<? extends Activity> gridType, int button) throws Exception {
        Activity grid = Robolectric.buildActivity(gridType).setup().get();
        click(grid.findViewById(button));
        // The type T comes from the caller's variable, so each test names the detail class it
        // expects the grid to start.
        T detail = launchNext(grid);
        idle();
        return detail;
    }

    @Test
    public void loveGridOpensTheTappedSignsLoveReading() throws Exception {
        // Grid buttons count from one while sign() counts from zero: cung5 pairs with sign(4),
        // Leo, and cung2 with sign(1), Taurus.
        LoveHoroscopeDetailActivity detail = openFromGrid(LoveHoroscopeActivity.class, R.id.cung5);

        ZodiacSign leo = sign(4);
        assertEquals("Leo", ((TextView) detail.findViewById(R.id.lblTitle)).getText().toString());
        // The page must declare the MyFont font family as well as contain the sign's text.
        assertTrue(shownPage(detail).contains("font-family:MyFont"));
        assertTrue(shownPage(detail).contains(leo.content));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layad).getVisibility());
        assertDialogShowsPlain(detail, leo.content);
    }

    @Test
    public void financeGridOpensTheSignWithFinanceThenCareerTab() throws Exception {
        FinanceCareerDetailActivity detail = openFromGrid(FinanceCareerActivity.class, R.id.cung2);

        ZodiacSign taurus = sign(1);
        assertEquals("Taurus", ((TextView) detail.findViewById(R.id.lblTitle)).getText().toString());
        assertTrue(shownPage(detail).contains(taurus.financeContent));
        // The finance tab is the one selected on opening, shown by the tab1 background.
        assertEquals(R.drawable.tab1, tabBarBackground(detail));
        // The banner shows once loaded, and the bottom bar is no longer pinned under it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layad).getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detail.findViewById(R.id.listViewBottom).getLayoutParams();
        // getRule returns 0 for a rule that is not set, so this checks that ALIGN_PARENT_BOTTOM
        // has been removed from the bottom bar.
        assertEquals(0, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        click(detail.findViewById(R.id.btnTab2));
        assertTrue(shownPage(detail).contains(taurus.careerContent));
        assertEquals(R.drawable.tab2, tabBarBackground(detail));
        assertDialogShowsPlain(detail, taurus.careerContent);
    }

    @Test
    public void footerSlidesAwayOnScrollDownAndBackOnScrollUp() throws Exception {
        FinanceCareerDetailActivity detail = openFromGrid(FinanceCareerActivity.class, R.id.cung1);
        // A reading longer than the screen.
        ((ViewGroup) detail.scrollViewMain.getChildAt(0)).setMinimumHeight(5000);
        detail.scrollViewMain.requestLayout();
        idle();

        View footer = detail.findViewById(R.id.listViewBottom);
        // barHeight is the footer's own height, used as the most the footer is expected to move
        // down.
        int barHeight = detail.getResources().getDimensionPixelSize(R.dimen.tuvi_bottom_size);
        // The footer moves by each scroll change and is kept between 0 and barHeight. With
        // barHeight B: scrolling to B/2 moves it to B/2, to 3B gives B/2 + 5B/2, kept at B, to 2B
        // gives B − B = 0, to 3B gives B, and to 0 gives B − 3B, kept at 0.
        detail.scrollViewMain.scrollTo(0, barHeight / 2);
        assertEquals(barHeight / 2, footer.getTranslationY(), 0.5f);
        detail.scrollViewMain.scrollTo(0, 3 * barHeight);
        assertEquals(barHeight, footer.getTranslationY(), 0.5f);
        detail.scrollViewMain.scrollTo(0, 2 * barHeight);
        assertEquals(0, footer.getTranslationY(), 0.5f);
        detail.scrollViewMain.scrollTo(0, 3 * barHeight);
        assertEquals(barHeight, footer.getTranslationY(), 0.5f);
        detail.scrollViewMain.scrollTo(0, 0);
        assertEquals(0, footer.getTranslationY(), 0.5f);
    }
}
