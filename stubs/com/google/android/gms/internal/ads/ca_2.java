package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Play services' precondition checks.
 */
public final class ca_2 {
    private ca_2() {
    }

    /** checkNotNull: the value, or a NullPointerException. */
    public static Object j(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** checkState with a message. */
    public static void l(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** checkState. */
    public static void s0(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
