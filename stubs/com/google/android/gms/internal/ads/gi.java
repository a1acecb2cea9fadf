package com.google.android.gms.internal.ads;

/**
 * Stand-in for one Google Mobile Ads flag: its value when no server setting overrides it (none
 * ever does here).
 */
public final class gi {
    public final String name;
    public final Object defaultValue;

    public gi(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
