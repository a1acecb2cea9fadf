/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The init data the runtime may start with: G is the origin, I the consent bundle. */
public final class e1_2 {
    public final String G;
    public final Bundle I;

    public e1_2(String origin, Bundle bundle) {
        this.G = origin;
        this.I = bundle;
    }
}
