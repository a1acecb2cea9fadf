package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' NativeAdView: the layout root that a native ad is registered
 * with.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the ad, while the SDK also registers the view for impressions and clicks.
     */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
