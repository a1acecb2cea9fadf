/* Stand-in for Google Play Billing internals (not served here): the billing client's connection check, under the names the app's code uses. */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.c5_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.x5_2;

/**
 * The billing client's connection state: state 0 disconnected, 1 connecting, 2 connected, 3
 * closed; service is the bound Play Store binder, and the flags say which API levels it supports.
 */
public final class BillingService {
    public final Object lock = new Object();
    public final Context context;
    public final String sdkVersion;
    public final String clientConfig;
    public final BillingLogger logger;
    public int state;
    public c_2 service;
    public ConnectionListener listener;
    public boolean subscriptionsSupported;
    public int inAppApiLevel;
    public boolean supportsApi21;
    public boolean supportsApi20;
    public boolean supportsApi19;
    public boolean supportsApi17;
    public boolean supportsApi16;
    public boolean supportsApi15;
    public boolean supportsApi14;
    public boolean supportsApi9;
    public boolean supportsApi6;

    public BillingService(Context context, String sdkVersion, String clientConfig, BillingLogger logger) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.clientConfig = clientConfig;
        this.logger = logger;
    }

    public final void setState(int state) {
        synchronized (lock) {
            this.state = state;
        }
    }

    public final void logEvent(x5_2 entry) {
        if (logger != null) {
            logger.w(entry);
        }
    }

    public final void logFailure(int failureReason, int operation, BillingResult result) {
        logFailureDetails(failureReason, operation, result, null);
    }

    public final void logFailureDetails(int failureReason, int operation, BillingResult result, String details) {
        c5_2 status = new c5_2();
        c5_2.s(status, result.responseCode);
        c5_2.r(status, result.debugMessage);
        status.failureReason = failureReason;
        c5_2.q(status, details);
        x5_2 entry = (x5_2) x5_2.r().d();
        entry.operation = operation;
        x5_2.q(entry, status);
        logEvent(entry);
    }
}
