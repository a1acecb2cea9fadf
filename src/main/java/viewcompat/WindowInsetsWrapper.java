/*
 * Reads the bottom, left and right system-bar insets of wrapped window insets, looking them up
 * afresh on each call.
 */
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets, as the system bars take them.
 */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    private Insets bars() {
        // The system-bars type joins the status, navigation and caption bars.
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int getBottomInset() {
        return bars().bottom;
    }

    public int getLeftInset() {
        return bars().left;
    }

    public int getRightInset() {
        return bars().right;
    }
}
