package chartutils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils: dp to pixels with the system display metrics.
 */
public final class ChartUtils {
    private ChartUtils() {
    }

    /**
     * This always uses the system density, while MPAndroidChart's Utils returns dp unchanged
     * before Utils.init.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
