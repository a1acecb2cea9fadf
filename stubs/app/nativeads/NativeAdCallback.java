package app.nativeads;

import com.google.android.gms.internal.ads.hr;

/**
 * Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener: given each native ad that
 * loads.
 */
public interface NativeAdCallback {
    void onSuccess(hr ad);
}
