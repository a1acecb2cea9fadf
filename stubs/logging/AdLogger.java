package logging;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' client logger: writes to the "Ads" log tag.
 */
public final class AdLogger {
    public static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void remoteCallFailed(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
