/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** One stored string; null when unset, and setting null removes it. */
public final class StringPreference {
    private final PreferenceStore store;
    private final String key;

    public StringPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String get() {
        return store.preferences().getString(key, null);
    }

    public void set(String value) {
        store.preferences().edit().putString(key, value).apply();
    }
}
