package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.StartAppTest;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void online() {
        AdTesting.goOnline(app);
    }

    /** After the first run the splash's interstitial tries its four units in turn; none fills, and the splash goes on long before the 15 s limit. */
    @Test
    public void splashTriesEachUnitThenGoesOn() {
        // Marks the language choice done, so the splash takes the path after the first run. commit
        // writes it before the launch.
        AppPreferences.preferences.edit().putBoolean("SELECT_LANGUAGE", true).commit();
        // Uptime follows Robolectric's clock, so the 15 s bound measures the time the launch
        // spent.
        long start = SystemClock.uptimeMillis();
        Activity splash = StartAppTest.launchSplash();

        // Order matters: each unit is tried only after the one before it fails.
        assertEquals(Arrays.asList("YOUR_INTERSTITIAL_LOAD_AD_UNIT_ID", "YOUR_INTERSTITIAL_SHOW_AD_UNIT_ID",
                "YOUR_INTERSTITIAL_RECALL_AD_UNIT_ID", "YOUR_INTERSTITIAL_READY_AD_UNIT_ID"), AdTesting.requests("interstitial"));
        // The splash went on to its next screen.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(SystemClock.uptimeMillis() - start < 15000);
    }

    /** When time runs out first, the caller goes on once and the chain requests no further unit. */
    @Test
    public void timeoutEndsTheChainOnce() {
        InterstitialAdManager manager = new InterstitialAdManager(app);
        AdTesting.Counter complete = new AdTesting.Counter();
        manager.loadAndShow(new AdTesting.Counter(), complete);

        // The timeout fires before any answer arrives.
        manager.handler.removeCallbacks(manager.timeoutTask);
        // The posted timeout was removed above, so this manual run is its only firing.
        manager.timeoutTask.run();
        // Lets any late answer arrive. It must not complete again or request another unit.
        StartAppTest.idle(20000);

        assertEquals(1, complete.calls);
        // The manager drops its handler once the chain ends.
        assertNull(manager.handler);
        // Only the first unit was requested before the timeout.
        assertEquals(1, AdTesting.requests("interstitial").size());
    }
}
