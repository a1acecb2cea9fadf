package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * Stand-in for a Google Mobile Ads internal state holder: b registers a callback for its changes.
 */
public final class xv {
    public final ArrayList<y8_2> callbacks = new ArrayList<>();

    public void b(y8_2 callback) {
        callbacks.add(callback);
    }
}
