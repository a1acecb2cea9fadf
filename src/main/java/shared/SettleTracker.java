package shared;

import android.view.View;

/** Keeps a side sheet settling towards its target state, one posted frame at a time. */
public final class SettleTracker {
    public final Object behavior;
    public final dragging.DragHelper dragHelper;
    public final View view;
    public int targetState;
    public boolean posted;
    /** The settling step its owner posts (a DeferredRunnable of kind 18 on this tracker). */
    public Runnable continueSettling;

    public SettleTracker(Object behavior, dragging.DragHelper dragHelper, View view) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.view = view;
    }

    /** Posts the next settling frame towards state, unless one is already posted. */
    public void settle(int state) {
        // The target is recorded even when a frame is already queued, so that frame heads for the
        // latest state.
        targetState = state;
        // Nothing is posted without a view or runnable. The posted flag keeps at most one frame
        // queued, and only the runnable can clear it.
        if (!posted && view != null && continueSettling != null) {
            view.postOnAnimation(continueSettling);
            posted = true;
        }
    }
}
