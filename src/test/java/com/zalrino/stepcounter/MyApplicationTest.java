/*
 * Robolectric tests for the application class. Before each test, setUp makes the active network
 * report internet access, so every test starts online. The tests check what onCreate publishes and
 * how the app tracks the activity in front. loadingDialogOnForeground resumes a screen, moves the
 * process lifecycle to the background and back, and returns the dialog shown over that screen, if
 * any. The remaining tests use it to check when the app-open ad loading dialog appears, and that
 * the splash screen, a premium purchase and a missing network each suppress it.
 */
package com.zalrino.stepcounter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.ConsentManager;

import billing.PremiumTesting;

import com.zalrino.stepcounter.ui.setting.PrivacyActivity;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The application Robolectric created for this test, read again in every setUp.
     */
    private MyApplication app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        // The cast throws ClassCastException unless Robolectric's application object is a
        // MyApplication.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capability set holding only NET_CAPABILITY_INTERNET. The offline tests replace it with
        // an empty set or clear the network info.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /**
     * screen is in front when the process goes to the background and comes back; the dialog shown
     * over it, if any. (The process lifecycle is one static registry that earlier tests' apps
     * still observe, so only a dialog on this screen counts.)
     */
    private Dialog loadingDialogOnForeground(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so the screen is resumed before the process
        // events arrive.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The process owner's lifecycle is a LifecycleRegistry, so the test can push events into
        // it directly.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP first drops the process state to CREATED. The following ON_START then reaches
        // observers as a fresh return to the foreground rather than as a no-op.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Robolectric keeps every dialog shown during the test run, so each one is checked for
        // ownership by this activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            // A dialog's context is often a wrapper around the activity. The loop unwraps base
            // contexts until it reaches the activity or a context that is not a wrapper.
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void onCreateSetsUpServicesAndTracksTheActivityInFront() {
        // onCreate is expected to publish the application instance, the named private preferences
        // file and the shared consent manager.
        assertSame(app, MyApplication.instance);
        assertSame(app.getSharedPreferences("AUTOCLICK-MerryBlue", Context.MODE_PRIVATE), AppPreferences.preferences);
        assertSame(ConsentManager.instance, app.appContainer.consentManager);

        ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class).setup();
        // A resumed screen becomes currentActivity, and destroying it resets the field to null.
        assertSame(screen.get(), app.currentActivity);
        screen.pause().stop().destroy();
        assertNull(app.currentActivity);
    }

    @Test
    public void foregroundShowsTheLoadingDialogUntilTheAppOpenAdFails() {
        Dialog dialog = loadingDialogOnForeground(PrivacyActivity.class);
        // If no dialog was shown over the screen, dialog is null and this line fails with a
        // NullPointerException.
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user cannot dismiss it while the ad loads.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(app.adManager.loading);
        assertNotNull(app.adManager.timeoutHandler);

        // The ad stand-in never fills: the failure ends the load and dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertFalse(app.adManager.loading);
        assertNull(app.adManager.timeoutHandler);
        assertNull(app.adManager.ad);
    }

    @Test
    public void theSplashScreenSkipsTheAppOpenAd() {
        assertNull(loadingDialogOnForeground(SplashActivity.class));
    }

    @Test
    public void premiumSkipsTheAppOpenAd() {
        // The purchase is cleared in finally so it cannot carry into later tests even when the
        // assertion fails.
        PremiumTesting.buyThroughBilling();
        try {
            assertNull(loadingDialogOnForeground(PrivacyActivity.class));
        } finally {
            PremiumTesting.clear();
        }
    }

    @Test
    public void noNetworkSkipsTheAppOpenAd() {
        // No active network at all: no dialog appears and the ad load never starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(loadingDialogOnForeground(PrivacyActivity.class));
        assertFalse(app.adManager.loading);
    }

    @Test
    public void offlineForTheAdRequestShowsAndDismissesTheDialogAtOnce() {
        // A network with an empty capability set has no internet. A dialog is still found for the
        // screen, but it is already dismissed and no load is running.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Dialog dialog = loadingDialogOnForeground(PrivacyActivity.class);
        assertFalse(dialog.isShowing());
        assertFalse(app.adManager.loading);
    }
}
