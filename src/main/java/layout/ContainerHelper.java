/*
 * Makes a view the only child of a container, moving it out of any previous parent first.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a page's view into its container, alone.
 */
public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static void attachView(View view, FrameLayout container) {
        // The view is already the sole child, so nothing changes and a needless remove and re-add
        // is avoided.
        if (container.getChildCount() == 1 && container.getChildAt(0) == view) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // addView throws if the view still has a parent, so the view is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
