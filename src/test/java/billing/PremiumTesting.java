package billing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Makes the user premium the app's own way: the store holds a bought plan, the splash's billing connection stores it. */
public final class PremiumTesting {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private PremiumTesting() {
    }

    /**
     * Call before the test opens its screens (the clock moves 2 s); call clear() after the test.
     * The splash runs its delayed start here, and the screen it opens is dropped.
     */
    public static void buyThroughBilling() {
        // A single bought yearly plan.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("yearly", Purchase.PurchaseState.PURCHASED, "yearly-token")));
        SharedPreferences state = RuntimeEnvironment.getApplication().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // Up to 250 rounds of 20 ms, about 5 s, for the billing query to store KEY_PREMIUM.
        for (int i = 0; i < 250 && !state.getBoolean("KEY_PREMIUM", false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(state.getBoolean("KEY_PREMIUM", false));
        // Runs the splash's 2 s delayed start here, so it doesn't fire inside the caller's test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.get().isFinishing());
        // Removes the screen the splash opened from the queue, so the caller's
        // getNextStartedActivity doesn't see it.
        shadowOf(splash.get()).getNextStartedActivity();
        splash.destroy();
    }

    /** The store holds nothing again. */
    public static void clear() {
        // Purchases left in the store would show up in the next test's billing query.
        BillingClient.setPurchasesForTest(null);
    }
}
