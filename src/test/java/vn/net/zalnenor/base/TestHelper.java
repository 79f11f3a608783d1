package vn.net.zalnenor.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.net.zalnenor.base.model.ZodiacSign;
import vn.net.zalnenor.base.util.DataReader;

/** Steps of the Android host that the tests share. */
public final class TestHelper {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets the main thread run what the click posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main thread until done holds, for up to 10 s of background work. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The data file's sign at the given index, as the grid screens read it. */
    public static ZodiacSign sign(int index) {
        return DataReader.getInstance(RuntimeEnvironment.getApplication()).readData("Data/Horoscope2020.strings").get(index);
    }

    /** The host's part: launches the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
