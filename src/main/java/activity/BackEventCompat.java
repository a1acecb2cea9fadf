/*
 * Wraps a platform back-gesture event in a plain value object. The constructor copies the touch
 * position, progress and swipe edge out of the event through the shared helper, and nothing
 * changes after that.
 */
package activity;

import android.window.BackEvent;

import app.reporting.encoders.Preconditions;

public final class BackEventCompat
{
    public final float progress;

    public final int swipeEdge;

    public final float touchX;

    public final float touchY;

    /**
     * The four values are read once here and kept in final fields, so later changes to the
     * platform event object are not seen.
     */
    public BackEventCompat(BackEvent backEvent) {
        Preconditions.checkParameter(backEvent, "backEvent");
        BackEventCompatHelper helper = BackEventCompatHelper.INSTANCE;
        float touchX = helper.touchXOf(backEvent);
        float touchY = helper.touchYOf(backEvent);
        float progress = helper.progressOf(backEvent);
        int swipeEdge = helper.swipeEdgeOf(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
