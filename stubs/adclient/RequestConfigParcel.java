package adclient;

import adrequest.AdRequestConfig;

/**
 * Stand-in for Google Mobile Ads' parcel of a request configuration.
 */
public final class RequestConfigParcel {
    public final AdRequestConfig configuration;

    public RequestConfigParcel(AdRequestConfig configuration) {
        this.configuration = configuration;
    }
}
