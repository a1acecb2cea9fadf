package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Shows and hides system bars through the platform's insets controller (Android 11 and later).
 */
public final class InsetsControllerApi30 {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(View view) {
        // The view's controller may be null; it is stored without a check.
        this(view.getWindowInsetsController());
    }

    public InsetsControllerApi30(WindowInsetsController controller) {
        this.controller = controller;
    }
}
