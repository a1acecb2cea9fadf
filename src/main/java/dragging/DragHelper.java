package dragging;

import androidx.customview.widget.ViewDragHelper;

/** A sheet's drag helper: AndroidX's ViewDragHelper. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while the settle animation still runs (a settling view moves one frame further). */
    public boolean continueSettling() {
        // true defers state callbacks to a posted message, as needed when called from
        // computeScroll during drawing.
        return helper.continueSettling(true);
    }
}
