/* Stand-in for Google Play Billing internals (not served here), under their shrunk names. */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Billing log and request helpers. */
public final class o1_2 {
    private o1_2() {
    }

    /** Puts the library version and client settings into a request bundle. */
    public static void b(Bundle bundle, String libraryVersion, String clientConfig) {
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        bundle.putString("clientConfig", clientConfig);
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
