/*
 * Stand-in for Google Play Billing's BillingClient (the library is not served here). It connects,
 * and answers as a store where nothing was bought: no purchases and no product details, unless a
 * test's own call (setProductDetailsForTest, setPurchasesForTest) sets them. A purchase flow ends
 * as not purchased (USER_CANCELED) unless a test set a purchase of that product.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static List<?> productDetails = Collections.emptyList();
    private static final List<Purchase> purchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the product details the store returns (library objects built by the test). */
    public static synchronized void setProductDetailsForTest(List<?> details) {
        productDetails = details == null ? Collections.emptyList() : new ArrayList<>(details);
    }

    /** Test hook: the purchases the store holds for this user. */
    public static synchronized void setPurchasesForTest(List<Purchase> owned) {
        purchases.clear();
        if (owned != null) {
            purchases.addAll(owned);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    /** Starts the connection (startConnection; "f" is the name the app's code calls). */
    public void f(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Here the listener runs at once on the caller's thread, while Play Billing answers on the
     * main thread.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), Collections.emptyList());
            return;
        }
        List<?> details;
        synchronized (BillingClient.class) {
            details = new ArrayList<>(productDetails);
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), Collections.emptyList());
            return;
        }
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(purchases);
        }
        responseListener.onPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"));
            return;
        }
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchase.acknowledged = true;
                    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"));
    }

    /**
     * Launches the purchase flow; its end reaches the PurchasesUpdatedListener on the main thread:
     * OK with the purchase when a test set one of this product, else USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        List<Purchase> bought = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(params.productId)) {
                    bought.add(purchase);
                }
            }
        }
        mainHandler.post(() -> {
            if (bought.isEmpty()) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchase not completed"), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Ignored here, so build() accepts a client without it, while Play Billing's build()
         * throws.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
