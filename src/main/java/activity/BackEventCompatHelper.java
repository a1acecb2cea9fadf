/*
 * A stateless singleton that reads single properties from the platform back-gesture event and
 * builds new events. Each reader checks its argument and returns one getter's value;
 * BackEventCompat reads all four of them once, in its constructor.
 */
package activity;

import android.window.BackEvent;

import app.reporting.encoders.Preconditions;

public final class BackEventCompatHelper
{
    public static final BackEventCompatHelper INSTANCE = new BackEventCompatHelper();

    /**
     * Arguments go to the platform constructor in its own order: touch X, touch Y, progress, then
     * swipe edge.
     */
    public final BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }

    public final float progressOf(BackEvent backEvent) {
        Preconditions.checkParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int swipeEdgeOf(BackEvent backEvent) {
        Preconditions.checkParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float touchXOf(BackEvent backEvent) {
        Preconditions.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float touchYOf(BackEvent backEvent) {
        Preconditions.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
