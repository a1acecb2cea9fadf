/* Stand-in Google Play services measurement piece under its shrunk name (not served here): a measurement event (name, time, parameters) that TaggedHolder and AdManager copy. */
package com.google.android.gms.internal.measurement;

/** A measurement event: name, time and parameters. */
import java.util.HashMap;
import java.util.Map;

public final class c_2 implements Cloneable {
    public String name;
    public long timestamp;
    public Map<String, Object> params;

    public c_2(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    /** A copy whose parameters can change without touching this event. */
    @Override
    public Object clone() {
        return new c_2(name, timestamp, new HashMap<>(params));
    }
}
