package adrequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest: the built request that a load is given.
 */
public final class AdRequestListener {
    public final AdRequestBuilder request;

    public AdRequestListener(AdRequestBuilder builder) {
        this.request = builder;
    }
}
