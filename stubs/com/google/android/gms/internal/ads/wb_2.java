/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package com.google.android.gms.internal.ads;

/** Holds an ad loader. */
public final class wb_2 {
    public final ub_2 loader;

    public wb_2(ub_2 loader) {
        this.loader = loader;
    }
}
