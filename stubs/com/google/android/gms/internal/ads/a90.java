/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Collects the events an ad load emits, for its listeners to read. */
public final class a90 implements uk1 {
    public final List<Object> events = new ArrayList<>();

    @Override
    public synchronized void c0(Object event) {
        events.add(event);
    }
}
