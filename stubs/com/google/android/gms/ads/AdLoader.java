/*
 * loadAd only logs and posts a no-fill error to the ad listener via AdLoadError.post; unlike the
 * SDK, the native-ad callback never receives an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import adrequest.AdLoadError;
import adrequest.AdRequestListener;

import app.nativeads.NativeAdCallback;

/**
 * Stand-in for Google Mobile Ads' native AdLoader. It never fills: each load reports a no-fill
 * error to the ad listener, later, on the main looper.
 */
public final class AdLoader {
    public final Context context;
    public final String adUnitId;
    public final NativeAdCallback nativeAdCallback;
    public final AdListener adListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdCallback = builder.nativeAdCallback;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequestListener request) {
        logging.AdLogger.info("Loading native ad " + adUnitId);
        AdListener listener = adListener;
        AdLoadError.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }

    public static final class Builder {
        final Context context;
        final String adUnitId;
        NativeAdCallback nativeAdCallback;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAdCallback callback) {
            this.nativeAdCallback = callback;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
