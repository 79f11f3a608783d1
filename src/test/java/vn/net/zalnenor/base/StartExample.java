/*
 * Runs the app from its launcher to the home screen under Robolectric, with native graphics on a
 * fixed 360×640 dp xhdpi screen. It prints the four menu labels and saves a PNG of the home
 * screen. The splash's delayed start is triggered by advancing the main looper, then
 * TestHelper.launchNext builds the activity the splash started.
 */
package vn.net.zalnenor.base;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vn.net.zalnenor.android.horoscope.R;
import vn.net.zalnenor.base.activity.HomeActivity;
import vn.net.zalnenor.base.activity.SplashActivity;

/** The README's start: the app under Robolectric, from its launcher to the home screen. Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This matches SplashActivity's 1500 ms delay; with less, the home screen would not have
        // been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        HomeActivity home = TestHelper.launchNext(splash);

        System.out.println("HomeActivity shows:");
        for (int id : new int[] {R.id.imageViewMenu01, R.id.imageViewMenu02, R.id.imageViewMenu03, R.id.imageViewMenu04}) {
            System.out.println("  [" + ((TextView) home.findViewById(id)).getText() + "]");
        }
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole window into the bitmap; the NATIVE graphics mode is what makes the
        // drawing produce real pixels.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
