package interstitial;

import adrequest.AdLoadError;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback of a full-screen ad (interstitial, app open):
 * told the loaded ad, or the load error.
 */
public abstract class FullScreenCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
