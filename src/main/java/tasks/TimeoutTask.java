package tasks;

import app.ads.AppOpenAdCache;
import app.ads.InterstitialAdManager;

import kotlin.jvm.functions.Function0;

/**
 * Runnable posted with a delay by the ad loaders; kind names the caller. When an ad load runs out
 * of time the load flow is ended and the caller's continuation runs.
 */
public final class TimeoutTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public TimeoutTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // kind selects the owner's type; an unknown kind throws IllegalStateException.
        switch (kind) {
            case 16: {
                // App-open ad load timed out: stop waiting and run the failure listener.
                AppOpenAdCache cache = (AppOpenAdCache) owner;
                // Fields are cleared before arg is invoked, so they stay cleared even if the
                // continuation throws.
                cache.loading = false;
                cache.timeoutHandler = null;
                ((Function0) arg).invoke();
                return;
            }
            case 17: {
                // Interstitial load timed out: a null handler makes late load results a no-op.
                InterstitialAdManager manager = (InterstitialAdManager) owner;
                manager.handler = null;
                ((Function0) arg).invoke();
                return;
            }
            // Only logs, and only when verbose logging is enabled for the FragmentManager tag.
            case 3:
                // A fragment transition is back at its start (owner: the transition state, arg:
                // its container).
                if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
                    android.util.Log.v("FragmentManager", "Animating to start completed for " + arg);
                }
                return;
            default:
                throw new IllegalStateException("TimeoutTask kind " + kind);
        }
    }
}
