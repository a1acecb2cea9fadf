package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' result mappers; kind 10 wraps a value in a signal result.
 */
public final class f4_2 {
    public final int kind;

    public f4_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return new eo0(value);
    }
}
