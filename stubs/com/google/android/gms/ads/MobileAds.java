package com.google.android.gms.ads;

import adrequest.AdRequestConfig;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here): holds the request
 * configuration that every later request uses.
 */
public final class MobileAds {
    public static volatile AdRequestConfig requestConfiguration;

    private MobileAds() {
    }

    /** Sets the request configuration. */
    public static void setRequestConfiguration(AdRequestConfig configuration) {
        requestConfiguration = configuration;
        adclient.MobileAdsInitializer.getInstance().requestConfig = configuration;
    }
}
