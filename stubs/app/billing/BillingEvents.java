/* Stand-in for Google Play Billing internals (not served here): the billing client's connection check, under the names the app's code uses. */
package app.billing;

import com.google.android.gms.internal.play_billing.x5_2;

/** Log entries of the billing client. */
public final class BillingEvents {
    private BillingEvents() {
    }

    /** The details logged for an unexpected error: its class and message. */
    public static String describe(Exception e) {
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    /** A log entry of a successful operation. */
    public static x5_2 eventFor(int operation) {
        x5_2 entry = (x5_2) x5_2.r().d();
        entry.operation = operation;
        return entry;
    }
}
