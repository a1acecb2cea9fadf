package fragments;

import android.util.Log;

/**
 * Whether the fragment manager logs at a level.
 */
public final class FragmentLogger {
    private FragmentLogger() {
    }

    public static boolean isLoggable(int level) {
        // Checks the "FragmentManager" tag, so that tag's log level governs these logs.
        return Log.isLoggable("FragmentManager", level);
    }
}
