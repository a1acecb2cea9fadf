/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

/** A billing log entry: the operation and its status. */
public final class x5_2 {
    public int operation;
    public c5_2 status;

    public static f3_2 r() {
        return new f3_2(new x5_2());
    }

    public static void q(x5_2 entry, c5_2 status) {
        entry.status = status;
    }
}
