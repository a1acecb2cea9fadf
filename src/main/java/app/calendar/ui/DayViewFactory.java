package app.calendar.ui;

import dayview.DayAdapterBase;

/**
 * Keeps a reference to the month fragment for day views.
 */
public final class DayViewFactory implements DayAdapterBase {

    public final MonthFragment fragment;

    public DayViewFactory(MonthFragment baseCalendar) {
        this.fragment = baseCalendar;
    }
}
