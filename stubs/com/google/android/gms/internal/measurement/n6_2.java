/* Stand-in for Google Analytics measurement internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.measurement;

/** The result of a measurement task: its configuration. */
public final class n6_2 {
    public final Object config;

    public n6_2(Object config) {
        this.config = config;
    }
}
