package com.google.android.gms.internal.measurement;

import app.support.TaggedHolder;

/**
 * Stand-in for the measurement SDK's wrapper that hands an event holder to rules.
 */
public final class o7_2 {
    public final TaggedHolder holder;

    public o7_2(TaggedHolder holder) {
        this.holder = holder;
    }
}
