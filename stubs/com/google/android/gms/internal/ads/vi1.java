package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' protocol message builder: starts from the message's default
 * instance.
 */
public class vi1 {
    public final Object a;

    public vi1(Object defaultInstance) {
        this.a = defaultInstance;
    }
}
