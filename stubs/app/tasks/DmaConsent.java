/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.os.Bundle;

import java.util.EnumMap;

/** Ad user data consent under the DMA, with its source; serialized is how it is stored. */
public final class DmaConsent {
    public final int source;
    public final ConsentStatus adUserData;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentStatus> values, int source, Boolean personalization, String cps) {
        this(source, values.get(ConsentType.AD_USER_DATA), cps);
    }

    public DmaConsent(int source, Boolean adUserData, Boolean personalization, String cps) {
        this(source, ConsentStatus.of(adUserData), cps);
    }

    private DmaConsent(int source, ConsentStatus adUserData, String cps) {
        this.source = source;
        this.adUserData = adUserData == null ? ConsentStatus.UNINITIALIZED : adUserData;
        this.serialized = source + ";" + this.adUserData.name();
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(source, ConsentStatus.of(bundle.getString("ad_user_data")), null);
    }

    /** Reads what serialized holds; nothing stored gives an unset consent from source 100. */
    public static DmaConsent parse(String stored) {
        if (stored == null || stored.indexOf(';') < 0) {
            return new DmaConsent(100, ConsentStatus.UNINITIALIZED, null);
        }
        int split = stored.indexOf(';');
        return new DmaConsent(Integer.parseInt(stored.substring(0, split)), ConsentStatus.valueOf(stored.substring(split + 1)), null);
    }

    public static Boolean personalizedAds(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return value == null ? null : "granted".equals(value);
    }

    public boolean hasValues() {
        return adUserData != ConsentStatus.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
