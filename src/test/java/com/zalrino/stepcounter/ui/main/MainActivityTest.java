/*
 * Robolectric tests for MainActivity, each launched through TodayTesting.launchMain. They cover
 * how bottom navigation drives the pager, the notification permission request, the rules for the
 * rating dialog, the double-back exit and hiding the banner for premium users. The rating test
 * changes the preference flags with setFlag between launches and counts shown dialogs to find new
 * ones. PremiumTesting.clear runs after every test so a purchase does not leak into the next.
 */
package com.zalrino.stepcounter.ui.main;

import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.setFlag;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.settings.RateAndFeedbackDialog;

import billing.PremiumTesting;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pedometer.tracker.pro.R;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void storeEmpty() {
        PremiumTesting.clear();
    }

    @Test
    public void bottomNavigationMovesThePager() {
        MainActivity main = launchMain().get();
        ViewPager2 pager = main.findViewById(R.id.vp_onboard);
        BottomNavigationView navigation = main.findViewById(R.id.activity_main_bottom_navigation_view);
        assertEquals(0, pager.getCurrentItem());
        // Swiping is disabled, so only the bottom navigation changes the page.
        assertFalse(pager.isUserInputEnabled());
        // Selecting the settings item must move the pager to page 1. idle(0) lets the posted page
        // change run.
        navigation.setSelectedItemId(R.id.nav_settings);
        idle(0);
        assertEquals(1, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.nav_steps);
        idle(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void asksForNotificationsUntilGranted() {
        MainActivity main = launchMain().get();
        // The first launch without the permission asks for POST_NOTIFICATIONS alone.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After the grant, a new launch requests no permission.
        assertNull(shadowOf(launchMain().get()).getLastRequestedPermission());
    }

    private static Dialog rateDialogOnLaunch() {
        // Robolectric keeps every shown dialog, so a dialog counts only if the number grew during
        // this launch.
        int before = ShadowDialog.getShownDialogs().size();
        launchMain();
        return ShadowDialog.getShownDialogs().size() > before ? ShadowDialog.getLatestDialog() : null;
    }

    /** The rating dialog needs: not rated, showing allowed, not the first open; closing it ends the offer. */
    @Test
    public void ratingDialogRules() {
        setFlag("CAN_SHOW_RATE", true);
        // The first open suppresses the dialog even when showing is allowed.
        assertNull(rateDialogOnLaunch()); // first open
        setFlag("IS_FIRST_OPEN", false);
        setFlag("CAN_SHOW_RATE", true);
        setFlag("IS_RATED", true);
        assertNull(rateDialogOnLaunch());
        setFlag("IS_RATED", false);
        setFlag("CAN_SHOW_RATE", false);
        assertNull(rateDialogOnLaunch());
        setFlag("CAN_SHOW_RATE", true);
        // Not rated, showing allowed and not the first open: all conditions hold, so the dialog
        // appears.
        Dialog dialog = rateDialogOnLaunch();
        assertTrue(dialog instanceof RateAndFeedbackDialog);
        dialog.dismiss();
        idle(0);
        // The default here is true, so false proves that dismissing the dialog wrote CAN_SHOW_RATE
        // as false.
        assertFalse(AppPreferences.preferences.getBoolean("CAN_SHOW_RATE", true));
        assertNull(rateDialogOnLaunch());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = launchMain().get();
        main.onBackPressed();
        assertEquals(app.getString(R.string.content_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back exactly 2000 ms later is outside the window. It shows a second toast
        // instead of leaving.
        idle(2000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // 1900 ms after the last toast is inside the window, so this back finishes the activity.
        idle(1900);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void premiumHidesTheBanner() {
        PremiumTesting.buyThroughBilling();
        MainActivity main = launchMain().get();
        // Runs 1.5 s of main-looper time so delayed banner work has run before the visibility
        // check.
        idle(1500);
        assertEquals(View.GONE, main.findViewById(R.id.banner_ads).getVisibility());
    }
}
