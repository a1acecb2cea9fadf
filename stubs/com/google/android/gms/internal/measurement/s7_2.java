/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

/** Loads a group of feature flags; the stand-in's flags all have their defaults. */
public final class s7_2 {
    private s7_2() {
    }

    public static void a() {
    }
}
