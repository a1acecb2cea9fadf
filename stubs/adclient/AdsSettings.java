package adclient;

import flags.FlagStore;

/**
 * Stand-in for Google Mobile Ads' settings: the flag values.
 */
public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final FlagStore settings = new FlagStore();
}
