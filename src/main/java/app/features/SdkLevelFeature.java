/*
 * Maps a level code to platform support: levels 0, 1 and 3 always, level 2 never, 4 from SDK 27, 5
 * from SDK 28 and any other value from SDK 29.
 */
package app.features;

import android.os.Build;

public class SdkLevelFeature extends Feature {
    /**
     * Fixed at construction and read only by isSupported().
     */
    public final int level;

    public SdkLevelFeature(int level, String name, String pattern) {
        super(name, pattern);
        this.level = level;
    }

    @Override
    public final boolean isSupported() {
        int level = this.level;
        boolean fallback = false;
        switch (level) {
            case 0:
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return Build.VERSION.SDK_INT >= 27 ? true : fallback;
            case 5:
                return Build.VERSION.SDK_INT >= 28 ? true : fallback;
            default:
                return Build.VERSION.SDK_INT >= 29 ? true : fallback;
        }
    }
}
