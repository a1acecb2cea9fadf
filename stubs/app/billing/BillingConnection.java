/* Stand-in for Google Play Billing internals (not served here): the billing client's connection check, under the names the app's code uses. */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** One connection attempt of the billing client; deliver hands its result to the listener. */
public final class BillingConnection {
    public final BillingService client;
    public final BillingClientStateListener stateListener;

    public BillingConnection(BillingService client, BillingClientStateListener stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    public final void deliver(BillingResult result) {
        stateListener.onBillingSetupFinished(result);
    }
}
