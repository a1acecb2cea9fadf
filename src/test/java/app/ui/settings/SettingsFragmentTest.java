/*
 * Robolectric tests of the settings page, opened through the bottom navigation of the main
 * activity. Each test clicks a row and checks the activity intent it starts, the dialog it opens,
 * the toast it shows or the preference it writes. The rating tests go through the rate and
 * feedback dialog and the IS_RATED flag. The premium test makes the user premium through
 * PremiumTesting, so the after-method empties the test purchase store for the next test.
 */
package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import billing.PremiumTesting;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;
import com.zalrino.stepcounter.ui.setting.PrivacyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pedometer.tracker.pro.R;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @After
    public void storeEmpty() {
        PremiumTesting.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Intents started while the main activity opens are cleared, so click sees only the activity
     * started by a row.
     */
    private static MainActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.nav_settings);
        idle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Returns the activity intent started by the row, or null if the click started none.
     */
    private static Intent click(MainActivity main, int row) {
        main.findViewById(row).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens the rating dialog, clicks all five stars in turn to check that each sets its own
     * rating from 1 to 5, then clicks the requested star last so its rating holds.
     */
    private static RateAndFeedbackDialog rate(MainActivity main, int stars) {
        click(main, R.id.layout_rate);
        RateAndFeedbackDialog dialog = (RateAndFeedbackDialog) ShadowDialog.getLatestDialog();
        int[] starIds = {R.id.rdbStar1, R.id.rdbStar2, R.id.rdbStar3, R.id.rdbStar4, R.id.rdbStar5};
        for (int i = 0; i < 5; i++) {
            // every star sets its own rating, the last click stands
            dialog.findViewById(starIds[i]).performClick();
            assertEquals(i + 1, dialog.rating);
        }
        dialog.findViewById(starIds[stars - 1]).performClick();
        return dialog;
    }

    /**
     * Defaults to false, so true means the dialog wrote the flag.
     */
    private static boolean rated() {
        return AppPreferences.preferences.getBoolean("IS_RATED", false);
    }

    @Test
    public void privacyRowOpensThePrivacyScreenWhoseBackClosesIt() {
        Intent intent = click(openSettings(), R.id.layout_privacy);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        privacy.findViewById(R.id.imv_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void languageRowOpensTheLanguageScreenAndShareSendsTheStoreLink() {
        MainActivity main = openSettings();
        assertEquals(SelectLanguageActivity.class.getName(), click(main, R.id.layout_language).getComponent().getClassName());

        Intent chooser = click(main, R.id.layout_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in its extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogSubmitsNothingWithoutAStarAndThanksForALowRating() {
        MainActivity main = openSettings();
        click(main, R.id.layout_rate);
        RateAndFeedbackDialog dialog = (RateAndFeedbackDialog) ShadowDialog.getLatestDialog();
        // With no star chosen, OK keeps the dialog open and writes nothing.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(rated());

        // Two stars lead to a thanks toast rather than the store page, and the app still counts as
        // rated.
        dialog = rate(main, 2);
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(main.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(rated());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aHighRatingOpensTheStorePage() {
        MainActivity main = openSettings();
        // Four stars make OK open the store page for this package with a view intent.
        RateAndFeedbackDialog dialog = rate(main, 4);
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(rated());
    }

    @Test
    public void premiumRowShowsTheStoredPlanAndOpensPremiumOnlyOnline() {
        // Must run before the main activity opens, since it moves the clock and stores the plan
        // the settings page reads.
        PremiumTesting.buyThroughBilling();
        MainActivity owner = openSettings();
        assertEquals(owner.getString(R.string.pro_yearly), ((TextView) owner.findViewById(R.id.tv_name_premium)).getText().toString());
        assertFalse(owner.findViewById(R.id.layout_upgrade_premium).isEnabled());

        // Emptying the purchase preferences makes the next main activity show the non-premium
        // state.
        RuntimeEnvironment.getApplication().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).edit().clear().commit();
        MainActivity main = openSettings();
        assertEquals(main.getString(R.string.upgrade_premium), ((TextView) main.findViewById(R.id.tv_name_premium)).getText().toString());
        assertEquals(PremiumActivity.class.getName(), click(main, R.id.layout_upgrade_premium).getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the row starts no activity and shows a toast asking for a
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(click(main, R.id.layout_upgrade_premium));
        assertEquals(main.getString(R.string.please_connect_to_the_network_to_use), ShadowToast.getTextOfLatestToast());
    }
}
