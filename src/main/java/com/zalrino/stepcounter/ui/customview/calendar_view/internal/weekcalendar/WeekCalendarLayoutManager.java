/*
 * Binds both calendar type parameters to LocalDate, so index and day values are both dates, and
 * has a protected constructor that passes fixed arguments to the base.
 */
package com.zalrino.stepcounter.ui.customview.calendar_view.internal.weekcalendar;

import com.zalrino.stepcounter.ui.customview.calendar_view.internal.CalendarLayoutManager;

import java.time.LocalDate;

public final class WeekCalendarLayoutManager extends CalendarLayoutManager<LocalDate, LocalDate> {
    @Override
    public final void refreshDays() {
        throw null;
    }

    protected WeekCalendarLayoutManager() {
        super(null, 0);
    }
}
