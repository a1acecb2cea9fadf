package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdLoadError;
import adrequest.AdRequestListener;

import interstitial.FullScreenCallback;

import remote.AppOpenCallback;
import remote.RemoteAppOpenAd;

/**
 * Stand-in for Google Mobile Ads' app-open ad. It never fills: each load reports a no-fill error
 * to its callback, later, on the main looper.
 */
public final class pe {
    public final RemoteAppOpenAd a;
    public final AppOpenCallback b = new AppOpenCallback();

    public pe(RemoteAppOpenAd remote) {
        this.a = remote;
    }

    /** Loads an app-open ad (AppOpenAd.load). */
    public static void a(Context context, String adUnitId, AdRequestListener request, FullScreenCallback callback) {
        logging.AdLogger.info("Loading app open ad " + adUnitId);
        AdLoadError.post(() -> callback.onAdFailedToLoad(AdLoadError.noFill()));
    }
}
