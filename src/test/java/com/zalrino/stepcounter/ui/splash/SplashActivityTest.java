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

import app.tasks.AppStateHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.onboard.OnboardActivity;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.StartAppTest;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent startFromLauncher() {
        Activity splash = StartAppTest.launchSplash();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private void setFlag(String key) {
        AppPreferences.preferences.edit().putBoolean(key, true).commit();
    }

    /** Each stored flag moves the start one screen on; the interstitial fails and the splash goes on. */
    @Test
    public void routesByStoredFlags() {
        Intent next = startFromLauncher();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("first_run", false));

        setFlag("SELECT_LANGUAGE");
        assertEquals(OnboardActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertTrue(AppStateHolder.getInstance().interstitialShowing);
        setFlag("SHOW_GUIDE_AGAIN");
        assertEquals(SuveyActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        setFlag("SET_UP_BODY");
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertEquals(PermissionActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void premiumSkipsTheInterstitial() {
        AppStateHolder.getInstance().interstitialShowing = false;
        setFlag("SELECT_LANGUAGE");
        // The splash's billing connection restores the store's purchases into the premium flag.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("pro_yearly", Purchase.PurchaseState.PURCHASED, "token")));
        try {
            app.getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).edit().putBoolean("KEY_PREMIUM", true).commit();
            assertEquals(OnboardActivity.class.getName(), startFromLauncher().getComponent().getClassName());
            assertFalse(AppStateHolder.getInstance().interstitialShowing);
        } finally {
            BillingClient.setPurchasesForTest(null);
        }
    }

    @Test
    public void waitsTwoSecondsAndIgnoresBack() {
        Activity splash = StartAppTest.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        splash.onBackPressed();
        StartAppTest.idle(1900);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        StartAppTest.idle(200);
        assertTrue(splash.isFinishing());
    }
}
