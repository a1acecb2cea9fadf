/*
 * Stand-in for the Firebase Analytics "log event" task (not served here): it holds the event the
 * app logs; the measurement client stand-in sends nothing.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class t1_2 {
    public final j1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public t1_2(j1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }
}
