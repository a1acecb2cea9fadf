package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adrequest.AdLoadError;
import adrequest.AdRequestListener;

/**
 * Stand-in for Google Mobile Ads' banner AdView. It never fills: each load reports a no-fill
 * error to its listener, later, on the main looper, and the view stays empty.
 */
public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequestListener request) {
        logging.AdLogger.info("Loading banner ad " + adUnitId);
        AdLoadError.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }
}
