package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    private final SharedPreferences purchaseState = RuntimeEnvironment.getApplication().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0);

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Connects as the splash does, then runs the purchases query to its end. */
    private static BillingRepository connectAndQueryPurchases() throws InterruptedException {
        BillingRepository repository = new BillingRepository(RuntimeEnvironment.getApplication());
        repository.billingClient.f(new BillingConnectionListener(0, repository));
        shadowOf(Looper.getMainLooper()).idle();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new QueryPurchases(repository));
        return repository;
    }

    private static Purchase purchase(String product, int state) {
        Purchase purchase = new Purchase(product, state, product + "-token");
        BillingClient.setPurchasesForTest(Collections.singletonList(purchase));
        return purchase;
    }

    @After
    public void emptyStore() {
        BillingClient.setPurchasesForTest(null);
    }

    @Test
    public void splashConnectsQueriesAndStoresAndAcknowledgesAnOwnedSubscription() throws InterruptedException {
        Purchase owned = purchase("yearly", Purchase.PurchaseState.PURCHASED);
        Robolectric.buildActivity(SplashActivity.class).create();
        await(owned::isAcknowledged);
        assertTrue(purchaseState.getBoolean("KEY_PREMIUM", false));
        assertEquals("yearly", purchaseState.getString("KEY_TYPE_PREMIUM", null));
    }

    @Test
    public void aPendingPurchaseIsNotPremiumNorAcknowledged() throws InterruptedException {
        Purchase pending = purchase("monthly", Purchase.PurchaseState.PENDING);
        connectAndQueryPurchases();
        assertFalse(purchaseState.getBoolean("KEY_PREMIUM", false));
        assertFalse(pending.isAcknowledged());
    }

    @Test
    public void withNoPurchasesAStoredPremiumIsCleared() throws InterruptedException {
        purchaseState.edit().putBoolean("KEY_PREMIUM", true).putString("KEY_TYPE_PREMIUM", "monthly").commit();
        connectAndQueryPurchases();
        assertFalse(purchaseState.getBoolean("KEY_PREMIUM", true));
        assertEquals("", purchaseState.getString("KEY_TYPE_PREMIUM", null));
    }
}
