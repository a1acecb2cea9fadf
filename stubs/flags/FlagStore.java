package flags;

import com.google.android.gms.internal.ads.gi;

/**
 * Stand-in for Google Mobile Ads' flag values: with no server settings, each flag has its default.
 */
public final class FlagStore {
    public Object get(gi flag) {
        return flag.defaultValue;
    }
}
