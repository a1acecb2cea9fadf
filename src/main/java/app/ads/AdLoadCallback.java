/*
 * Receives the result of one interstitial load request for an InterstitialAdManager. On failure it
 * clears the manager's ad and runs onDismissed. InterstitialAdManager.requestAd fills onDismissed
 * with its failure callback, which is the next fallback step, and passes null as the last
 * callback. On success it cancels the pending timeout and stores the ad. It fires the loaded
 * callback only while the manager's handler is still set, then nulls the handler so the request
 * counts as finished.
 */
package app.ads;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import interstitial.FullScreenCallback;
import interstitial.InterstitialAd;

import tasks.TimeoutTask;

import adrequest.AdLoadError;

public final class AdLoadCallback extends FullScreenCallback {
    public final InterstitialAdManager manager;
    /**
     * Runs when the load fails, despite its name.
     */
    public final Function0 onDismissed;
    public final Function0 onLoadedCallback;
    public final Function0 onFailedCallback;

    public AdLoadCallback(InterstitialAdManager manager, Function0 onDismissed, Function0 onLoadedCallback, Function0 onFailedCallback) {
        this.manager = manager;
        this.onDismissed = onDismissed;
        this.onLoadedCallback = onLoadedCallback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // Clearing the ad makes a later show() skip straight to its onClosed callback.
        manager.interstitialAd = null;
        Function0 callback = onDismissed;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        InterstitialAdManager interstitialAdManager = manager;
        // The timeout is cancelled before the ad is stored, so it cannot fire after an ad is in
        // hand.
        TimeoutTask timeoutTask = interstitialAdManager.timeoutTask;
        if (timeoutTask != null) {
            Handler handler = interstitialAdManager.handler;
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
        }
        interstitialAdManager.interstitialAd = ad;
        // Only report the load while the request has not timed out yet.
        if (interstitialAdManager.handler != null) {
            Function0 loadedCallback = onLoadedCallback;
            if (loadedCallback != null) {
                loadedCallback.invoke();
            }
            Function0 failedCallback = onFailedCallback;
            if (failedCallback != null) {
                failedCallback.invoke();
            }
            // With handler null, every later requestAd call does nothing, so leftover fallback
            // steps stop. A repeated load callback also skips reporting.
            interstitialAdManager.handler = null;
        }
    }
}
