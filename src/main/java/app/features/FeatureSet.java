/*
 * Builds the feature-name set once, when the class is initialised.
 */
package app.features;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSet {
    public static final HashSet FEATURES = new HashSet(Arrays.asList(WebViewGlue.factory.getFeatures()));
}
