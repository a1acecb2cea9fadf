package helpers;

import android.util.Log;

/** Animation warnings, logged under one tag. */
public final class Logger {
    private Logger() {
    }

    public static void warning(String message, Throwable error) {
        // Every warning goes under the "LOTTIE" tag.
        Log.w("LOTTIE", message, error);
    }
}
