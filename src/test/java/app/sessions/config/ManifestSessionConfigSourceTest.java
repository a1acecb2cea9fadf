/*
 * Checks that the session settings read from the application's manifest meta-data come through
 * with their types, and that absent keys give null instead of a default. The first test writes a
 * meta-data bundle into the package manager's record of the app before it builds the source.
 */
package app.sessions.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session settings the manifest's meta-data gives. */
@RunWith(RobolectricTestRunner.class)
public class ManifestSessionConfigSourceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestValuesAreRead() {
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_sessions_enabled", false);
        metaData.putDouble("firebase_sessions_sampling_rate", 0.5);
        metaData.putInt("firebase_sessions_sessions_restart_timeout", 1800);
        // The shadow lets the test put meta-data on the installed app's info without touching the
        // manifest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        ManifestSessionConfigSource source = new ManifestSessionConfigSource(app);
        assertEquals(Boolean.FALSE, source.getSessionEnabled());
        assertEquals(0.5, source.getSamplingRate(), 0);
        // The restart timeout of 1800 comes back as a duration, checked in whole seconds.
        assertEquals(1800, source.getRestartTimeout().inWholeSeconds());
    }

    @Test
    public void missingValuesAreUnsetNotDefaults() {
        ManifestSessionConfigSource source = new ManifestSessionConfigSource(app);
        // With no meta-data set, each getter returns null in place of a fallback value.
        assertNull(source.getSessionEnabled());
        assertNull(source.getSamplingRate());
        assertNull(source.getRestartTimeout());
    }
}
