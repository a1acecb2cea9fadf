/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** One stored number; 0 when unset. */
public final class LongPreference {
    private final PreferenceStore store;
    private final String key;

    public LongPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public long get() {
        return store.preferences().getLong(key, 0L);
    }

    public void set(long value) {
        store.preferences().edit().putLong(key, value).apply();
    }
}
