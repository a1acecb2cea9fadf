/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package adsconfig;

import flags.FlagStore;

/** The ads SDK's flag values (the same store as adclient.AdsSettings). */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final FlagStore flags = adclient.AdsSettings.INSTANCE.settings;
}
