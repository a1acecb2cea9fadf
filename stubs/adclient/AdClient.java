package adclient;

import flags.FlagStore;

/**
 * Stand-in for Google Mobile Ads' client: the flag values.
 */
public final class AdClient {
    public static final AdClient instance = new AdClient();

    public final FlagStore flags = new FlagStore();
}
