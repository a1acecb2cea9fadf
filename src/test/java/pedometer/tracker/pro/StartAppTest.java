/*
 * Starts the app from its launcher intent on a fixed 360×640 dp xhdpi screen with native graphics.
 * It also provides the static launch, follow and idle helpers the other tests use. report lists an
 * activity's visible texts and renders its window to a PNG. The screen size is fixed, so every
 * screenshot has the same size.
 */
package pedometer.tracker.pro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the app runs from its launcher intent; a fresh install reaches the
 * language screen, a second start after choosing a language reaches onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /** The splash, launched from the manifest's launcher intent, after its delay and the ad try. */
    public static Activity launchSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // 2100 ms lies past the splash delay, which SplashActivityTest places between 1900 and
        // 2100 ms.
        idle(2100);
        return splash;
    }

    public static Activity launch(Intent intent) {
        try {
            // The intent must name its component, because the class is loaded from that name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume until it is visible.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs whatever the activity posted while starting, so callers see it settled.
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            // A class that cannot be found becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Launches what the activity started last; fails if it started nothing. */
    public static Activity follow(Activity from) {
        // Each call consumes the next queued intent, so calling it twice returns the next one or
        // fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " started nothing", next != null);
        return launch(next);
    }

    public static void idle(long millis) {
        // idleFor advances the clock by millis and runs the tasks that come due. idle then runs
        // anything they posted for now. With 0 only pending work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first and skips every view that is not VISIBLE, together with its
     * children. Each non-empty TextView is appended after " | ".
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the activity and its texts, and writes screenshots/<name>.png in the build directory. */
    private static void report(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        System.out.println(name + ": " + activity.getClass().getName() + shown);
        // The bitmap takes the decor view's laid-out size, which the fixed qualifiers set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // test-classes/com/android/tools/test_config.properties: the build directory is four levels up.
        File config = new File(StartAppTest.class.getClassLoader().getResource("com/android/tools/test_config.properties").toURI());
        // Five getParentFile calls go from the properties file up through tools, android, com and
        // test-classes to the directory that holds test-classes.
        File png = new File(config.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "screenshots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect. A false return from compress
            // fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println(name + ": screen written to " + png.getAbsolutePath());
    }

    @Test
    public void freshInstallChoosesLanguageThenSecondStartOnboards() throws Exception {
        Activity first = follow(launchSplash());
        report(first, "start_fresh_install");
        assertTrue(first instanceof SelectLanguageActivity);

        RecyclerView list = first.findViewById(R.id.rcv_language);
        // Selects the list's second row, then confirms with done.
        list.getChildAt(1).performClick();
        first.findViewById(R.id.tv_done).performClick();
        assertTrue(follow(first) instanceof OnboardActivity);

        // The language choice from above is still stored, so this second start skips the language
        // screen.
        Activity second = follow(launchSplash());
        report(second, "start_second");
        assertTrue(second instanceof OnboardActivity);
    }
}
