/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** Hears how an ad request ended, with its start time. */
public interface s71 {
    void b(int requestType, long startMillis);

    void f(int requestType, long startMillis, String error);
}
