package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here): a loaded native ad's
 * assets. The stand-in never fills, so the app never receives one.
 */
public abstract class NativeAd {
    /** Destroys the ad, releasing its assets. */
    public abstract void destroy();

    /** The headline. */
    public abstract String getHeadline();

    /** The body text. */
    public abstract String getBody();

    /** Sets the listener told of the ad's paid events. */
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
