package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag definitions: the flags the app's code reads, all off.
 */
public final class oi {
    /** Initialize the SDK on a background thread. */
    public static final gi Ka = new gi("gads:init_on_bg_thread", Boolean.FALSE);
    /** Load banners on a background thread. */
    public static final gi La = new gi("gads:banner_load_bg_thread", Boolean.FALSE);
    /** Skip the ad-identifier signal. */
    public static final gi N2 = new gi("gads:skip_adid_signal", Boolean.FALSE);
    /** Cache network responses. */
    public static final gi bb = new gi("gads:network_cache", Boolean.FALSE);

    private oi() {
    }

    /** Loads the flags for this context (nothing to load here). */
    public static void a(Context context) {
    }
}
