package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' native ad implementation: holds the assets of one native ad.
 */
public final class hr extends NativeAd {
    public final String headline;
    public final String body;
    public OnPaidEventListener paidEventListener;
    public boolean destroyed;

    public hr(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    @Override
    public void destroy() {
        // Only sets a flag in this stub, unlike the SDK, which releases the ad.
        destroyed = true;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }
}
