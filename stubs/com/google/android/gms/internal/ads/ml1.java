package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of Google Mobile Ads' protocol messages; z() is its default instance.
 */
public final class ml1 {
    private static final ml1 DEFAULT = new ml1();

    public static ml1 z() {
        return DEFAULT;
    }
}
