/*
 * Robolectric tests of behaviour shared by the app's screens, checked through the privacy screen.
 * The first test stores a language preference and checks that the screen and the default locale
 * use it, that a connectivity receiver is registered while the screen lives, that it shows a toast
 * when the network goes away and that it is unregistered on destroy. The second test checks that
 * back pops a fragment back stack entry before it finishes the activity.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.compat.AppReceiver;

import com.zalrino.stepcounter.ui.setting.PrivacyActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import pedometer.tracker.pro.R;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Scans the receivers registered on the application for an AppReceiver whose filter has the
     * connectivity action.
     */
    private static boolean connectivityReceiverRegistered(Application app) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof AppReceiver && wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void screenUsesTheStoredLanguageAndWarnsWhenOffline() {
        // Written before the screen is built, so the language is applied as the activity is
        // created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SETTING_LANGUAGE", "vi").commit();
        ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity activity = screen.get();
        assertEquals("vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The language is set process-wide as well, not only on the activity's resources.
        assertEquals("vi", Locale.getDefault().getLanguage());
        assertTrue(connectivityReceiverRegistered(app));

        // No active network means offline, and the broadcast makes the receiver check again.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());

        screen.pause().stop().destroy();
        // Destroying the screen must remove the receiver, or it would outlive the activity.
        assertFalse(connectivityReceiverRegistered(app));
    }

    @Test
    public void backPopsTheFragmentBackStackBeforeLeaving() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Adds one UI-less fragment on the back stack so the first back press has an entry to pop.
        fragments.beginTransaction().add(new Fragment(), "page").addToBackStack(null).commit();
        fragments.executePendingTransactions();
        assertEquals(1, fragments.getBackStackEntryCount());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fragments.getBackStackEntryCount());
        // The first back press only pops the entry and leaves the activity open; the second one
        // finishes it.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
