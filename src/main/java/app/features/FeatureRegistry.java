/*
 * Every instance adds itself to the static REGISTRY when constructed.
 */
package app.features;

import java.util.HashSet;

public abstract class FeatureRegistry {
    public static final HashSet REGISTRY = new HashSet();

    public FeatureRegistry() {
        REGISTRY.add(this);
    }
}
