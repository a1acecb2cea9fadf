package dayview;

import android.view.View;

/**
 * Holds the views of one day cell of the month calendar.
 */
public abstract class DayViewHolderBase {
    /**
     * Final, so a holder stays bound to one cell view for its lifetime.
     */
    public final View view;

    public DayViewHolderBase(View view) {
        this.view = view;
    }
}
