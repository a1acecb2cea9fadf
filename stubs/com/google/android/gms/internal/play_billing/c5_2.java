/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

/** A billing status in a log entry: response code, message, failure reason and details. */
public final class c5_2 {
    public int responseCode;
    public String debugMessage;
    public int failureReason;
    public String details;

    public static a5_2 u() {
        return new a5_2(new c5_2());
    }

    public static void s(c5_2 status, int responseCode) {
        status.responseCode = responseCode;
    }

    public static void r(c5_2 status, String debugMessage) {
        status.debugMessage = debugMessage;
    }

    public static void q(c5_2 status, String details) {
        status.details = details;
    }
}
