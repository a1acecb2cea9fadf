package app.sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.util.Log;

import java.io.IOException;

import preferences.DataStoreImpl;
import y0.a_2;
import y0.e_2;

/**
 * The session settings cached in the settings store. configs mirrors what the store holds and is
 * rebuilt after every change; a value set to null is removed from the store.
 */
public final class PreferenceUpdater {
    public static final e_2 SESSIONS_ENABLED = new e_2("sessions_enabled");
    public static final e_2 SAMPLING_RATE = new e_2("sampling_rate");
    public static final e_2 RESTART_TIMEOUT = new e_2("session_restart_timeout");
    public static final e_2 CACHE_DURATION = new e_2("cache_duration");
    public static final e_2 CACHE_UPDATED_TIME = new e_2("cache_updated_time");

    public final DataStoreImpl store;
    /**
     * Starts all null, so hasCacheExpired reports expired until a read of the store succeeds.
     */
    public SessionConfigs configs = new SessionConfigs(null, null, null, null, null);

    public PreferenceUpdater(DataStoreImpl store) {
        this.store = store;
        try {
            // A failed read leaves configs all null, which counts as expired, so the next fetch
            // still runs.
            write(this, store.data());
        } catch (IOException e) {
            Log.w("SessionConfigCache", "Failed to read the cached config values: " + e);
        }
    }

    /** Rebuilds the cached copy from the stored preferences. */
    public static void write(PreferenceUpdater updater, a_2 preferences) {
        // A key absent from the store yields null here, and that setting then counts as unset.
        updater.configs = new SessionConfigs((Boolean) preferences.get(SESSIONS_ENABLED), (Double) preferences.get(SAMPLING_RATE),
                (Integer) preferences.get(RESTART_TIMEOUT), (Integer) preferences.get(CACHE_DURATION), (Long) preferences.get(CACHE_UPDATED_TIME));
    }

    /** Stores the value under the key, or removes the key for null; a failed write is logged. */
    public Object update(Object key, Object value, Continuation continuation) {
        try {
            store.edit(new PreferenceValueSetter((e_2) key, this, value, continuation));
        } catch (IOException e) {
            Log.w("SessionConfigCache", "Failed to update cache config value: " + e);
        }
        return Unit.INSTANCE;
    }

    /** True unless the values were fetched less than their cache duration (seconds) ago. */
    public boolean hasCacheExpired() {
        Long updatedTime = configs.cacheUpdatedTime;
        Integer duration = configs.cacheDuration;
        // Example: updated 90,500 ms ago with duration 90 gives 90 s (the division truncates), and
        // 90 >= 90, so expired.
        return updatedTime == null || duration == null || (System.currentTimeMillis() - updatedTime) / 1000 >= duration;
    }
}
