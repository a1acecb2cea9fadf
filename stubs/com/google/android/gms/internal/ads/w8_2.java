package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal registrar of y8_2 callbacks.
 */
public interface w8_2 {
    void registerCallback(y8_2 callback);
}
