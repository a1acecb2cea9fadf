package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' OnPaidEventListener: told the estimated revenue of an ad
 * impression, in micros of the currency.
 */
public interface OnPaidEventListener {
    /**
     * The SDK passes one AdValue, while this stub passes the micros and currency code separately.
     */
    void onPaidEvent(long valueMicros, String currencyCode);
}
