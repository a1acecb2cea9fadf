package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The graph's application module: C is the application the graph was built for.
 */
public final class hk {
    public final Context C;

    public hk(Context context) {
        this.C = context;
    }
}
