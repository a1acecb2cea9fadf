package fragments;

import android.view.View;

import java.util.ArrayList;

/** Sets one visibility on every view of a transition. */
public final class ViewVisibilityHelper {
    private ViewVisibilityHelper() {
    }

    public static void setVisibility(int visibility, ArrayList<View> views) {
        // A null list means no views, so nothing happens.
        if (views == null) {
            return;
        }
        // Walks from the end; every view gets the same visibility.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
