/*
 * Checks that starting the app while a recent app-open ad sits in its cache neither requests a new
 * ad nor shows one. Setup gives the device internet access and a screen that has run through
 * setup, and the test places the ad and its load time directly on the application's cache.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.internal.ads.pe;
import com.zalrino.stepcounter.MyApplication;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pedometer.tracker.pro.StartAppTest;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void onlineWithAScreenInFront() {
        AdTesting.goOnline(app);
        Robolectric.buildActivity(Activity.class).setup();
    }

    /** A cached ad stays fresh for just under four hours; a fresh one is not asked for again. */
    @Test
    public void freshCachedAdIsNotRequestedAgain() {
        AppOpenAdCache cache = app.adManager;
        cache.ad = new pe(null);
        // Loaded exactly 14,400,000 ms ago counts as stale, and one second later it counts as
        // fresh, so the freshness limit falls between the two.
        cache.loadedTime = new Date().getTime() - 14400000L;
        assertFalse(cache.isFresh());
        cache.loadedTime += 1000;
        assertTrue(cache.isFresh());
        pe cached = cache.ad;

        app.onStart();
        StartAppTest.idle(0);

        assertTrue(AdTesting.requests("app open").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The very same object must stay cached, so the start neither replaced nor cleared it.
        assertSame(cached, cache.ad);
    }
}
