/*
 * Base for named features: each instance adds itself to a shared static set, and isEnabled() looks
 * up the feature's pattern in the set FeatureSet provides.
 */
package app.features;

import android.os.Build;

import java.util.HashSet;

public abstract class Feature implements FeatureRegistryEntry {
    public static final HashSet features = new HashSet();
    public final String name;
    public final String pattern;

    public Feature(String name, String pattern) {
        this.name = name;
        this.pattern = pattern;
        features.add(this);
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        HashSet known = FeatureSet.FEATURES;
        String pattern = this.pattern;
        boolean contains = known.contains(pattern);
        boolean result = true;
        if (!contains) {
            String type = Build.TYPE;
            // A pattern that is not listed still counts on eng or userdebug builds when its ":dev"
            // variant is listed; for example "X" absent and "X:dev" present on a userdebug build
            // gives true.
            if ((!"eng".equals(type) && !"userdebug".equals(type) ? 0 : 1) == 0 || !known.contains(pattern + ":dev")) {
                result = false;
            }
        }
        return result;
    }
}
