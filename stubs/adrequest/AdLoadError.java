package adrequest;

import android.os.Handler;
import android.os.Looper;

import errors.ErrorInfo;

/**
 * Stand-in for Google Mobile Ads' LoadAdError. The stand-in never fills: every load ends in
 * {@link #noFill()}, delivered later on the main looper as the real SDK delivers its callbacks.
 */
public final class AdLoadError extends ErrorInfo {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static AdLoadError noFill() {
        return new AdLoadError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Posts a load's outcome to the main looper, so it never arrives inside the load call. */
    public static void post(Runnable outcome) {
        new Handler(Looper.getMainLooper()).post(outcome);
    }
}
