/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package com.google.android.gms.internal.ads;

/** An ad load failure event: its message, error code and subcode. */
public final class l0_2 {
    public final String message;
    public final int code;
    public final int subcode;

    public l0_2(String message, int code, int subcode) {
        this.message = message;
        this.code = code;
        this.subcode = subcode;
    }
}
