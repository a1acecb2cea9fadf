package adclient;

/**
 * Stand-in for Google Mobile Ads' initialization callback from the settings service.
 */
public final class InitListener {
    public final MobileAdsInitializer initializer;

    public InitListener(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }
}
