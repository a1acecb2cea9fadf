/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/** The runtime's stored settings, in the app's private preferences. */
public final class PreferenceStore extends ComponentBase {
    public SharedPreferences defaultPreferences;
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time");
    public final LongPreference sessionIdStore = new LongPreference(this, "session_id");
    public final LongPreference lastEventTime = new LongPreference(this, "last_event_time");
    public final StringPreference personalizedAdsSetting = new StringPreference(this, "allow_personalized_ads");
    public final StringPreference consentMarker = new StringPreference(this, "consent_marker");
    public final StringPreference storedInstanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference rolloutsState = new StringPreference(this, "rollouts_state");
    public final BooleanPreference startupFlag = new BooleanPreference(this, "start_up_done");
    public final BundlePreference defaultParams = new BundlePreference(this, "default_event_parameters");

    public PreferenceStore(AppMeasurementImpl owner) {
        super(owner);
    }

    public SharedPreferences preferences() {
        if (defaultPreferences == null) {
            defaultPreferences = context().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return defaultPreferences;
    }

    public SharedPreferences tcfPreferences() {
        return context().getSharedPreferences(context().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentSettings consentSettings() {
        return ConsentSettings.parse(preferences().getString("consent_settings", null), preferences().getInt("consent_source", 100));
    }

    public DmaConsent dmaSettings() {
        return DmaConsent.parse(preferences().getString("dma_consent_settings", null));
    }

    /** Whether consent from the given source may replace the stored consent. */
    public boolean canOverride(int source) {
        return ConsentSettings.isHigherPrecedence(source, consentSettings().source);
    }

    public Boolean getCollectionFlag() {
        return preferences().contains("measurement_enabled") ? preferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setCollectionFlag(Boolean enabled) {
        SharedPreferences.Editor editor = preferences().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The newest trigger timestamp per source, stored as "source:timestamp" pairs. */
    public SparseArray triggerTimestamps() {
        SparseArray timestamps = new SparseArray();
        String stored = preferences().getString("trigger_timestamps", "");
        for (String pair : stored.split(";")) {
            int colon = pair.indexOf(':');
            if (colon > 0) {
                timestamps.put(Integer.parseInt(pair.substring(0, colon)), Long.parseLong(pair.substring(colon + 1)));
            }
        }
        return timestamps;
    }

    public void setTriggerTimestamps(SparseArray timestamps) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < timestamps.size(); i++) {
            stored.append(timestamps.keyAt(i)).append(':').append(timestamps.valueAt(i)).append(';');
        }
        preferences().edit().putString("trigger_timestamps", stored.toString()).apply();
    }

    /** A session ends 30 minutes after the last event. */
    public boolean isSessionExpired(long now) {
        // The session timeout is fixed here at 30 * 60 * 1000 = 1,800,000 ms, while Firebase
        // Analytics lets the app change it with setSessionTimeoutDuration, with 30 minutes only as
        // the default. The comparison is strict, so a last event exactly 1,800,000 ms before now
        // does not yet end the session.
        return now - lastEventTime.get() > 30 * 60 * 1000L;
    }
}
