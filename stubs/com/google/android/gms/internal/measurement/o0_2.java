/*
 * The string joins the app's code calls through this shrunk name of the measurement library's
 * helper (the library is not served here).
 */
package com.google.android.gms.internal.measurement;

public final class o0_2 {

    private o0_2() {
    }

    public static String h(String text, int number) {
        return text + number;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
