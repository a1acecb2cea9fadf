/*
 * Checks two WebView feature flags on a WebView that does not offer the support glue: algorithmic
 * darkening reports itself supported yet disabled, while multi-profile reports neither supported
 * nor enabled.
 */
package app.features;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewFeatureTest {

    @Test
    public void featureChecksWithoutAWebViewThatOffersTheGlue() {
        AlgorithmicDarkeningFeature darkening = new AlgorithmicDarkeningFeature();
        MultiProfileFeature multiProfile = new MultiProfileFeature();

        assertTrue(darkening.isSupported());
        assertFalse(darkening.isEnabled());
        assertFalse(multiProfile.isSupported());
        assertFalse(multiProfile.isEnabled());
    }
}
