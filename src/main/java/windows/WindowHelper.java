/*
 * Forwards to WindowCompat, which picks per platform version how the window's decor fits around
 * system windows.
 */
package windows;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window helpers the consent form uses.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
