package com.google.android.gms.internal.ads;

import android.app.Activity;

import interstitial.InterstitialAd;

import remote.RemoteAdService;

/**
 * Stand-in for Google Mobile Ads' interstitial implementation: c is its remote side, where the
 * callbacks are set.
 */
public final class wn extends InterstitialAd {
    public final RemoteAdService c;
    public Activity shownIn;

    public wn(RemoteAdService remote) {
        this.c = remote;
    }

    /**
     * This only records the activity, while the SDK opens the ad in a full-screen activity.
     */
    @Override
    public void show(Activity activity) {
        shownIn = activity;
    }
}
