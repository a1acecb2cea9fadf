/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

/** Loads a group of feature flags; the stand-in's flags all have their defaults. */
public final class u9_2 {
    private u9_2() {
    }

    public static void a() {
    }
}
