/*
 * Subclass of vi1, built from the value returned by ml1.z().
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends vi1 {
    public ll1() {
        super(ml1.z());
    }
}
