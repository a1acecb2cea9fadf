package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' signal result: the value, or null when there is none.
 */
public final class eo0 {
    public final Object a;

    public eo0(Object value) {
        this.a = value;
    }
}
