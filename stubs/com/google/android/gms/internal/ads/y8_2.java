package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal callback, told when its owner's state changes.
 */
public interface y8_2 {
    void a(Object state);
}
