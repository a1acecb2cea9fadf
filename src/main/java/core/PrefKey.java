package core;

/**
 * A stored preference: its key and the value read when nothing is stored.
 */
public final class PrefKey {
    public final String key;
    /**
     * Returned as is whenever the key has nothing stored.
     */
    public final Object defaultValue;

    public PrefKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
