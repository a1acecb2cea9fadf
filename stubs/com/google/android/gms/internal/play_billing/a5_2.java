/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

/** Builder of a billing status (c5_2); g sets its failure reason. */
public final class a5_2 extends f3_2 {
    public a5_2(c5_2 status) {
        super(status);
    }

    public final void g(int failureReason) {
        f();
        ((c5_2) D).failureReason = failureReason;
    }
}
