package app.ads;

import java.util.Date;

import adrequest.AdLoadError;

import com.google.android.gms.internal.ads.pe;

import interstitial.FullScreenCallback;

import kotlin.jvm.functions.Function0;

/**
 * Load callback of one app-open ad request: a loaded ad goes into the cache with its load time and
 * the pending timeout is dropped; either way loading ends and the matching listener runs.
 */
public final class AppOpenAdLoadCallback extends FullScreenCallback {
    public final AppOpenAdCache cache;
    public final Function0 onLoaded;
    public final Function0 onFailed;

    public AppOpenAdLoadCallback(AppOpenAdCache cache, Function0 onLoaded, Function0 onFailed) {
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenAdCache cache = this.cache;
        // Cancels the pending load timeout so that it cannot fire after the ad has arrived.
        if (cache.timeoutHandler != null && cache.timeoutTask != null) {
            cache.timeoutHandler.removeCallbacks(cache.timeoutTask);
        }
        // Cleared even when no task was posted.
        cache.timeoutHandler = null;
        cache.ad = (pe) ad;
        // Load time in epoch milliseconds, for judging the cached ad's age.
        cache.loadedTime = new Date().getTime();
        cache.loading = false;
        onLoaded.invoke();
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // A failure leaves any posted timeout and the cached ad as they were.
        cache.loading = false;
        onFailed.invoke();
    }
}
