package remote;

import com.google.android.gms.internal.measurement.s0_2;

/**
 * Stand-in for Google Mobile Ads' app-open full-screen callback holder: C is the app's
 * FullScreenContentCallback.
 */
public final class AppOpenCallback {
    public s0_2 C;
}
