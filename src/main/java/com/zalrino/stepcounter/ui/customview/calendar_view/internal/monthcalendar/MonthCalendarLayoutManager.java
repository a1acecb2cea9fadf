package com.zalrino.stepcounter.ui.customview.calendar_view.internal.monthcalendar;

import androidx.recyclerview.widget.RecyclerView;

import calendar.DayData;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;
import com.zalrino.stepcounter.ui.customview.calendar_view.internal.CalendarLayoutManager;

import java.time.YearMonth;

/**
 * Lays the month pages side by side, one page per month.
 */
public final class MonthCalendarLayoutManager extends CalendarLayoutManager<YearMonth, DayData> {
    public MonthCalendarLayoutManager(CalendarView calendarView) {
        // Horizontal, so the pages sit side by side and the snap helper settles on one.
        super(calendarView, RecyclerView.HORIZONTAL);
    }

    /** Binds the shown days again, e.g. after the selection or the day data changed. */
    @Override
    public final void refreshDays() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Every item is marked changed but not re-laid-out. An empty adapter makes this a
            // no-op, and with no adapter there is nothing to refresh.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
