package adrequest;

/**
 * Stand-in for Google Mobile Ads' publisher privacy personalization state of a request
 * configuration.
 */
public enum AdContentRating {
    DEFAULT,
    ENABLED,
    DISABLED
}
