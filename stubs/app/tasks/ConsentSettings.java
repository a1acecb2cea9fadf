/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Storage consent by type, with the source it came from. A lower source wins: -10 for the
 * manifest's defaults, 30 for the init bundle, 100 when nothing was stored.
 */
public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> values;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> values, int source) {
        this.values = values == null ? new EnumMap<>(ConsentType.class) : values;
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(new EnumMap<>(ConsentType.class), source);
        values.put(ConsentType.AD_STORAGE, ConsentStatus.of(adStorage));
        values.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(analyticsStorage));
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_STORAGE, ConsentStatus.of(bundle.getString("ad_storage")));
        values.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(bundle.getString("analytics_storage")));
        return new ConsentSettings(values, source);
    }

    /** Reads the "type=status;" pairs that toString writes. */
    public static ConsentSettings parse(String stored, int source) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        if (stored != null) {
            for (ConsentType type : ConsentType.values()) {
                if (stored.contains(type.key + "=granted")) {
                    values.put(type, ConsentStatus.GRANTED);
                } else if (stored.contains(type.key + "=denied")) {
                    values.put(type, ConsentStatus.DENIED);
                }
            }
        }
        return new ConsentSettings(values, source);
    }

    public static boolean isHigherPrecedence(int source, int storedSource) {
        return source <= storedSource;
    }

    public boolean hasValues() {
        for (ConsentStatus status : values.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Only an explicit denial withholds consent. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (ConsentType type : values.keySet()) {
            text.append(type.key).append('=').append(values.get(type).name().toLowerCase()).append(';');
        }
        return text.toString();
    }
}
