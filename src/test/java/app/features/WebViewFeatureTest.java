package app.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class WebViewFeatureTest {

    @After
    public void forgetTestFeatures() {
        FeatureSet.FEATURES.remove("TEST_FEATURE");
        FeatureSet.FEATURES.remove("DEV_FEATURE:dev");
    }

    @Test
    public void featureChecksWithoutAWebViewThatOffersTheGlue() {
        AlgorithmicDarkeningFeature darkening = new AlgorithmicDarkeningFeature();
        MultiProfileFeature multiProfile = new MultiProfileFeature();

        assertTrue(darkening.isSupported());
        assertFalse(darkening.isEnabled());
        assertFalse(multiProfile.isSupported());
        assertFalse(multiProfile.isEnabled());
        assertEquals(0, WebViewGlue.factory.getFeatures().length);
        assertTrue(Feature.features.contains(darkening));
        assertTrue(Feature.features.contains(multiProfile));
    }

    @Test
    public void frameworkSupportFollowsTheLevelOnApi35() {
        boolean[] expected = {true, true, false, true, true, true, true};
        for (int level = 0; level < expected.length; level++) {
            assertEquals("level " + level, expected[level], new SdkLevelFeature(level, "F" + level, "F" + level).isSupported());
        }
    }

    @Test
    public void aFeatureIsEnabledWhenListedAndADevFeatureOnlyOnDebugBuilds() {
        FeatureSet.FEATURES.add("TEST_FEATURE");
        FeatureSet.FEATURES.add("DEV_FEATURE:dev");
        SdkLevelFeature listed = new SdkLevelFeature(0, "TEST", "TEST_FEATURE");
        SdkLevelFeature dev = new SdkLevelFeature(0, "DEV", "DEV_FEATURE");

        assertTrue(listed.isEnabled());
        ShadowBuild.setType("user");
        assertFalse(dev.isEnabled());
        ShadowBuild.setType("userdebug");
        assertTrue(dev.isEnabled());
        ShadowBuild.setType("eng");
        assertTrue(dev.isEnabled());
        assertFalse(new SdkLevelFeature(0, "OTHER", "OTHER_FEATURE").isEnabled());
    }
}
