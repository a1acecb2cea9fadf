/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** An ad overlay event: a is its code, b the overlay's vendor. */
public final class o11 {
    public final int a;
    public final String b;

    public o11(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
