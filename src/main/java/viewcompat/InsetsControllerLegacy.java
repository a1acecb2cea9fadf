package viewcompat;

import android.view.View;

/**
 * Shows and hides system bars through the view's system UI flags (before Android 11).
 */
public final class InsetsControllerLegacy {
    /**
     * The view whose system UI flags are changed; it is set once, at construction.
     */
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}
