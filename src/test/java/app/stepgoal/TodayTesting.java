package app.stepgoal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalrino.stepcounter.ui.main.MainActivity;

import components.ComponentManagerInterface;
import di.AppComponent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pedometer.tracker.pro.R;
import prefs.AppPreferences;
import repository.DayRepository;

/** Shared steps of the main-screen, today-page and step-service tests. */
public final class TodayTesting {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private TodayTesting() {
    }

    /**
     * Moves the main looper's clock forward by millis, then runs whatever is now due. idle(0) only
     * drains work that is already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds (work on the IO dispatcher posts back to it). */
    public static void await(BooleanSupplier cond) {
        // Allows up to 500 rounds of about 10 ms each, roughly 5 s of wall time, before the
        // condition counts as missed.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            step();
        }
        if (!cond.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Runs the main looper, then gives the IO threads 10 ms. */
    private static void step() {
        idle(0);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The repository of the app's graph, the one the screens and the service use. */
    public static DayRepository repository() {
        Application app = RuntimeEnvironment.getApplication();
        // The cast chain follows the app's generated component, so it breaks if that graph changes
        // shape.
        return (DayRepository) ((AppComponent) ((ComponentManagerInterface) app).generatedComponent()).repositoryProvider.get();
    }

    public static void setFlag(String key, boolean value) {
        // commit() writes synchronously, so the flag is stored before the next screen reads it.
        AppPreferences.preferences.edit().putBoolean(key, value).commit();
    }

    public static ActivityController<MainActivity> launchMain() {
        // setup() runs the activity through create, start and resume. The idle then runs what
        // those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return controller;
    }

    /** The page shown in the steps page's container. */
    public static Object page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
