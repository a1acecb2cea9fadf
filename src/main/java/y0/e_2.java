package y0;

import preferences.PreferenceKey;

/** A preference key under the shrunk name the session settings use. */
public final class e_2 extends PreferenceKey {
    public e_2(String name) {
        // Adds no state and overrides nothing, so keys compare as PreferenceKey does.
        super(name);
    }
}
