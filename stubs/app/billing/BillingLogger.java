/* Stand-in for Google Play Billing internals (not served here): the billing client's connection check, under the names the app's code uses. */
package app.billing;

import com.google.android.gms.internal.play_billing.x5_2;

/** Receives the billing client's log entries. */
public interface BillingLogger {
    void w(x5_2 entry);
}
