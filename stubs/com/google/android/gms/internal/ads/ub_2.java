/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adconfig.AdConfig;

/** An ad loader for a context and configuration. */
public final class ub_2 {
    public final Context context;
    public final AdConfig config;

    private ub_2(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    public static ub_2 v(Context context, AdConfig config) {
        return new ub_2(context, config);
    }
}
