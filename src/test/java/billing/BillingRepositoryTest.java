/*
 * Robolectric tests of the billing flow that the splash screen runs when it is created. The test
 * purchase list on the billing client is filled in, then the splash is created and the test waits
 * for its results in the purchase preferences. One test checks that an owned plan is stored and
 * acknowledged while a pending one is skipped. The other checks that an empty store clears a
 * premium state stored earlier.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final SharedPreferences purchaseState = RuntimeEnvironment.getApplication().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0);

    /**
     * Idles the main looper and sleeps 20 ms up to 250 times, about five seconds, so billing
     * callbacks can post back, then asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void emptyStore() {
        PremiumTesting.clear();
    }

    /** The pending plan comes last, so counting it as bought would leave its name stored. */
    @Test
    public void splashConnectsQueriesAndStoresAndAcknowledgesAnOwnedSubscriptionNotAPendingOne() throws InterruptedException {
        Purchase owned = new Purchase("yearly", Purchase.PurchaseState.PURCHASED, "yearly-token");
        Purchase pending = new Purchase("monthly", Purchase.PurchaseState.PENDING, "monthly-token");
        // The owned plan comes first and the pending one last in the list.
        BillingClient.setPurchasesForTest(Arrays.asList(owned, pending));
        Robolectric.buildActivity(SplashActivity.class).create();
        // Acknowledgement is the last step, so once it holds the preferences have been written.
        await(owned::isAcknowledged);
        assertTrue(purchaseState.getBoolean("KEY_PREMIUM", false));
        assertEquals("yearly", purchaseState.getString("KEY_TYPE_PREMIUM", null));
    }

    @Test
    public void withNoPurchasesAStoredPremiumIsCleared() throws InterruptedException {
        // Stores a bought plan first, then empties the store so the next splash finds no
        // purchases.
        PremiumTesting.buyThroughBilling();
        PremiumTesting.clear();
        Robolectric.buildActivity(SplashActivity.class).create();
        // Clearing sets the premium flag to false and the type to the empty string.
        await(() -> !purchaseState.getBoolean("KEY_PREMIUM", true) && "".equals(purchaseState.getString("KEY_TYPE_PREMIUM", null)));
    }
}
