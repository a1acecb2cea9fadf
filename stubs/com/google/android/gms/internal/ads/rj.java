package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' client-side switches: a (initialize on a background thread),
 * b (on a second thread), j (load banners in the background); all off.
 */
public final class rj {
    public static final rj a = new rj(Boolean.FALSE);
    public static final rj b = new rj(Boolean.FALSE);
    public static final rj j = new rj(Boolean.FALSE);

    private final Object value;

    private rj(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
