package remote;

import com.google.android.gms.internal.measurement.s0_2;

/**
 * Stand-in for Google Mobile Ads' binder wrapper of a FullScreenContentCallback: carries the app's
 * callback to the full-screen ad.
 */
public final class FullScreenListenerStub {
    public final s0_2 callback;

    public FullScreenListenerStub(s0_2 callback) {
        this.callback = callback;
    }
}
