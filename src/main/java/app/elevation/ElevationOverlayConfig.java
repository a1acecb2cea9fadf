/*
 * Reads the elevation overlay theme attributes, the surface color and the display density from a
 * Context once, into final fields. A missing attribute falls back to false or color 0.
 */
package app.elevation;

import android.content.Context;

import pedometer.tracker.pro.R;

import theme.ThemeAttributes;
import util.ThemeColors;

public final class ElevationOverlayConfig {
    /**
     * Math.round of 5.1000000000000005 gives 5, so this constant is 5.
     */
    public static final int defaultElevation = ((int) Math.round(5.1000000000000005d));
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        boolean enabled = ThemeAttributes.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        int color = ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int color2 = ThemeColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int color3 = ThemeColors.getColor(context, R.attr.colorSurface, 0);
        // Density is pixels per dp, so 2.0 means 2 px per dp; it converts dp values to pixels.
        float density = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = color;
        this.accentColor = color2;
        this.surfaceColor = color3;
        this.density = density;
    }
}
