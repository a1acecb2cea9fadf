/* Stand-in for Google Play Billing (not served here): see BillingClient. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
