package calendar;

import android.view.View;

import dayview.DayViewHolderBase;

/**
 * Makes and fills the month calendar's day cells: create once per cell view, bind for each day
 * shown in it.
 */
public interface DayBinder {
    /**
     * Called once per cell view; the holder it returns is passed to each later bind.
     */
    DayViewHolderBase create(View view);

    void bind(DayViewHolderBase holder, DayData day);
}
