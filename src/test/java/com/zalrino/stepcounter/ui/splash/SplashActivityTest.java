/*
 * Robolectric tests of where the launcher splash sends the user and how long it waits. Each test
 * stores preference flags, premium state or the activity-recognition permission, then starts a new
 * splash through StartAppTest. It then reads the intent the splash started. Flags written in one
 * step carry over to the next launch in the same test, so the routing test builds up state one
 * flag at a time.
 */
package com.zalrino.stepcounter.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import app.tasks.AppStateHolder;

import billing.PremiumTesting;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.StartAppTest;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * launchSplash has already idled past the delay, so the splash must be finishing.
     * getNextStartedActivity removes the intent it returns from the shadow's queue.
     */
    private Intent startFromLauncher() {
        Activity splash = StartAppTest.launchSplash();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private void setFlag(String key) {
        // commit writes synchronously, so the flag is stored before the next splash is created.
        AppPreferences.preferences.edit().putBoolean(key, true).commit();
    }

    /**
     * With the language chosen and the guide seen (StartAppTest reaches those two screens), each
     * further stored flag moves the start one screen on; the interstitial fails and the splash goes on.
     */
    @Test
    public void routesByStoredFlags() {
        setFlag("SELECT_LANGUAGE");
        setFlag("SHOW_GUIDE_AGAIN");
        assertEquals(SuveyActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        // The holder is read after the splash has moved on. Here the flag is true, while the
        // premium test below expects false.
        assertTrue(AppStateHolder.getInstance().interstitialShowing);
        setFlag("SET_UP_BODY");
        // Once SET_UP_BODY is stored, only the permission separates the permission screen from the
        // main screen. Each assertion launches a fresh splash.
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertEquals(PermissionActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void premiumSkipsTheInterstitial() {
        // The holder comes from getInstance, so its flag is reset here. The later false check then
        // reflects only this launch.
        AppStateHolder.getInstance().interstitialShowing = false;
        setFlag("SELECT_LANGUAGE");
        PremiumTesting.buyThroughBilling();
        try {
            assertEquals(OnboardActivity.class.getName(), startFromLauncher().getComponent().getClassName());
            assertFalse(AppStateHolder.getInstance().interstitialShowing);
        } finally {
            // Clearing in finally keeps the purchase from reaching later tests even when an
            // assertion fails.
            PremiumTesting.clear();
        }
    }

    @Test
    public void waitsTwoSecondsAndIgnoresBack() {
        // This uses launch instead of launchSplash, so the clock is still at the start of the
        // delay.
        Activity splash = StartAppTest.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        splash.onBackPressed();
        // At 1900 ms the splash has neither finished nor started anything, despite the back press.
        // By 2100 ms it has finished, so the delay lies between those two times.
        StartAppTest.idle(1900);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        StartAppTest.idle(200);
        assertTrue(splash.isFinishing());
    }
}
