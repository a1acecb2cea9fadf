/*
 * Robolectric tests for the premium plans screen, driven by the billing client's test hooks.
 * plan() builds a Product from JSON with a free first pricing phase and a priced second phase.
 * setProductDetailsForTest and setPurchasesForTest decide what the store returns, and both are
 * reset after each test. The tests check the shown prices, that a click without an owned purchase
 * fails, that an owned purchase sets the premium flag, and where close leads depending on
 * from_onboarding.
 */
package com.zalrino.stepcounter.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrino.stepcounter.ui.main.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pedometer.tracker.pro.R;

import shared.Product;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * priceMicros is in millionths of the currency unit, so 3990000 is 3.99. The screen is
     * expected to show the priced phase, not the free one.
     */
    private static Product plan(String id, String price, long micros) throws Exception {
        return new Product("{\"productId\":\"" + id + "\",\"offers\":[{\"pricingPhases\":["
                + "{\"formattedPrice\":\"Free\",\"priceMicros\":0},"
                + "{\"formattedPrice\":\"" + price + "\",\"priceMicros\":" + micros + "}]}]}");
    }

    private static PremiumActivity open(boolean fromOnboarding) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class).putExtra("from_onboarding", fromOnboarding);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // idle() drains the main looper so the asynchronous billing results are applied before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(PremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(PremiumActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean premium() {
        // Reads the premium flag straight from its preferences file. Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false);
    }

    private static void assertStarted(PremiumActivity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void emptyStore() {
        // Passing null clears both hooks, so products and purchases do not carry into the next
        // test.
        BillingClient.setProductDetailsForTest(null);
        BillingClient.setPurchasesForTest(null);
    }

    @Test
    public void plansShowStorePricesBuyingEndsNotPurchasedAndCloseGoesToMain() throws Exception {
        BillingClient.setProductDetailsForTest(Arrays.asList(plan("monthly", "$3.99", 3990000), plan("yearly", "$29.99", 29990000)));
        PremiumActivity activity = open(true);
        assertEquals("$3.99", text(activity, R.id.tv_month_money));
        // The monthly price shows bare, while the yearly price gets a /year suffix.
        assertEquals("$29.99/year", text(activity, R.id.tv_year_money));

        click(activity, R.id.layout_month);
        // With no owned purchase, the click shows the failure toast and premium stays false.
        assertEquals(activity.getString(R.string.failed_please_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(premium());

        click(activity, R.id.imv_close);
        // Opened from onboarding, close goes on to MainActivity.
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnedPurchaseOfThePlanMakesThePremiumAndOpensMain() throws Exception {
        BillingClient.setProductDetailsForTest(Arrays.asList(plan("monthly", "$3.99", 3990000), plan("yearly", "$29.99", 29990000)));
        // An owned, PURCHASED yearly purchase, which a click on the yearly plan turns into
        // premium.
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase("yearly", Purchase.PurchaseState.PURCHASED, "token-1")));
        PremiumActivity activity = open(true);

        click(activity, R.id.layout_year);
        assertTrue(premium());
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoPlansFromTheStoreNothingIsBoughtAndCloseOnlyFinishes() {
        PremiumActivity activity = open(false);
        // With no products, the price field stays empty.
        assertEquals("", text(activity, R.id.tv_month_money));

        click(activity, R.id.layout_month);
        // Without a plan, clicking starts nothing and shows no toast.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(premium());

        click(activity, R.id.imv_close);
        // Not opened from onboarding, close only finishes and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
