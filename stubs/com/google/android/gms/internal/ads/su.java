/* Stand-in piece of the Google Mobile Ads SDK (not served here): an ad response a loader handles. */
package com.google.android.gms.internal.ads;

public final class su {
    public final String body;

    public su(String body) {
        this.body = body;
    }
}
