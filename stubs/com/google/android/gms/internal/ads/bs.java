package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.LoadCallback;

import adrequest.AdFormat;
import adrequest.AdLoadError;
import adrequest.AdRequestBuilder;

/**
 * Stand-in for Google Mobile Ads' query info generator for one ad format. There is no ad server
 * here: o reports the failure to its callback, later, on the main looper.
 */
public final class bs {
    public final Context context;
    public final AdFormat format;
    public final AdRequestBuilder request;

    public bs(Context context, AdFormat format, AdRequestBuilder request, Object extra, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void o(LoadCallback callback) {
        AdLoadError.post(() -> callback.onFailure(AdLoadError.noFill().message));
    }
}
