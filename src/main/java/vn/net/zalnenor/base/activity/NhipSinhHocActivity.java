/*
 * Shows today's biorhythm percentages for the birth date picked in a DatePicker. onCreate lays out
 * the screen, attaches a date-change listener through init and calls showBiorhythm once, so the
 * labels are filled before any change. showBiorhythm counts the days from birth to today and
 * formats each cycle into its label. cycle turns a day count and a period into a whole percent
 * from -100 to 100.
 */
package vn.net.zalnenor.base.activity;

import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import vn.net.zalnenor.android.horoscope.R;

/**
 * Biorhythm: today's physical (23-day), emotional (28-day) and intellectual (33-day) cycles for the
 * birth date in the picker.
 */
public class NhipSinhHocActivity extends BaseActivity {
    private DatePicker datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nhip_sinh_hoc);
        setupHeaderWithText(R.drawable.btn_back, getString(R.string.biorhythm_title), 0);

        datePicker = (DatePicker) findViewById(R.id.datePicker);
        // init keeps the picker's current date and only attaches the listener, so every later
        // change recomputes all three labels.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        showBiorhythm();
                    }
                });
        showBiorhythm();
    }

    private void showBiorhythm() {
        // DatePicker months run 0 to 11 and LocalDate months run 1 to 12, hence the + 1.
        LocalDate birth = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        // This is negative when the picked date is after today, which gives the mirrored sine: -7
        // days with period 28 gives -100.
        long days = ChronoUnit.DAYS.between(birth, LocalDate.now());
        ((TextView) findViewById(R.id.lblPhysical)).setText(getString(R.string.biorhythm_physical, cycle(days, 23)));
        ((TextView) findViewById(R.id.lblEmotional)).setText(getString(R.string.biorhythm_emotional, cycle(days, 28)));
        ((TextView) findViewById(R.id.lblIntellectual)).setText(getString(R.string.biorhythm_intellectual, cycle(days, 33)));
    }

    /** round(100 * sin(2 * pi * days / period)), in percent. */
    private static int cycle(long days, int period) {
        // Example: days 7 and period 23 give 2π·7/23 ≈ 1.912 rad, sin ≈ 0.942, so 94.
        return (int) Math.round(100 * Math.sin(2 * Math.PI * days / period));
    }
}
