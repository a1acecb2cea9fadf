/*
 * Checks the elevation overlay settings built from the dark Material Components theme: the overlay
 * is switched on, the surface and overlay colours match what the theme resolves, and the density
 * matches the display metrics.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.R;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {

    @Test
    public void darkMaterialThemeTurnsTheOverlayOnWithItsColours() {
        Application app = RuntimeEnvironment.getApplication();
        ElevationOverlayConfig config = new ElevationOverlayConfig(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents));

        assertTrue(config.overlayEnabled);
        assertEquals(0xFF121212, config.surfaceColor);
        assertEquals(0xFFFFFFFF, config.overlayColor);
        // A delta of 0 requires exactly the density of the app's display metrics.
        assertEquals(app.getResources().getDisplayMetrics().density, config.density, 0f);
    }
}
