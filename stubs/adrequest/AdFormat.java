package adrequest;

/**
 * Stand-in for Google Mobile Ads' AdFormat.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
