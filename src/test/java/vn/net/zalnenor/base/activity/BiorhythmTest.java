/*
 * Opens the biorhythm screen from the fourth home menu item and checks its labels. It first checks
 * only the shape of the text shown on opening, since that depends on the picker's first date. Then
 * it moves the picker to a birth date seven days ago and checks the three rounded percentages.
 */
package vn.net.zalnenor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.net.zalnenor.base.TestHelper.click;
import static vn.net.zalnenor.base.TestHelper.launchNext;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.net.zalnenor.android.horoscope.R;

@RunWith(RobolectricTestRunner.class)
public class BiorhythmTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeMenuFourOpensTheCyclesOfTheBirthDate() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.imageViewMenu04));
        // Builds the activity that the home screen started from the click's intent.
        NhipSinhHocActivity biorhythm = launchNext(home);
        assertEquals("Biorhythm", text(biorhythm, R.id.lblTitle));
        // Shown on opening, for the picker's first date.
        assertTrue(text(biorhythm, R.id.lblIntellectual).matches("Intellectual: -?\\d+%"));

        // Born 7 days ago: sin(2 pi 7/23) = 0.942, sin(2 pi 7/28) = 1, sin(2 pi 7/33) = 0.972.
        LocalDate birth = LocalDate.now().minusDays(7);
        ((DatePicker) biorhythm.findViewById(R.id.datePicker)).updateDate(birth.getYear(), birth.getMonthValue() - 1, birth.getDayOfMonth());
        // updateDate fires the picker's listener, so the labels are already recomputed. Seven days
        // is a quarter of the 28-day period, hence exactly 100 for Emotional, while 94 and 97 come
        // from periods 23 and 33.
        assertEquals("Physical: 94%", text(biorhythm, R.id.lblPhysical));
        assertEquals("Emotional: 100%", text(biorhythm, R.id.lblEmotional));
        assertEquals("Intellectual: 97%", text(biorhythm, R.id.lblIntellectual));
    }
}
