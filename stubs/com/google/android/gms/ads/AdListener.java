package com.google.android.gms.ads;

import adrequest.AdLoadError;

/**
 * Stand-in for Google Mobile Ads' AdListener: the outcome of a banner or native ad load.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
