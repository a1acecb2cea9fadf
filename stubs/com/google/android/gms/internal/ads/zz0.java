/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** Hears a future's outcome: g its value, l its failure. */
public interface zz0 {
    void g(Object value);

    void l(Throwable failure);
}
