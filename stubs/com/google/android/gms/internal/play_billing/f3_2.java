/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

/** Builder of a log message: D is the message being built; f() readies it for a change, d() builds. */
public class f3_2 {
    public Object D;

    public f3_2(Object message) {
        this.D = message;
    }

    public final void f() {
    }

    public final Object d() {
        return D;
    }
}
