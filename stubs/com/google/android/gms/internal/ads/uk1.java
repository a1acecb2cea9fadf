/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** Takes the events an ad load emits. */
public interface uk1 {
    void c0(Object event);
}
