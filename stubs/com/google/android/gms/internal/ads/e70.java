/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** An ad load event: kind names it, payload is what it carries. */
public final class e70 {
    public final int kind;
    public final Object payload;

    public e70(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
