/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** One stored flag; false when unset. */
public final class BooleanPreference {
    private final PreferenceStore store;
    private final String key;

    public BooleanPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public boolean get() {
        return store.preferences().getBoolean(key, false);
    }

    public void set(boolean value) {
        store.preferences().edit().putBoolean(key, value).apply();
    }
}
