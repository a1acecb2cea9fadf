package calendar;

import calendarcore.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

/**
 * What the month pages are built from: the first month (page 0), the week's first day and how
 * the grid ends.
 */
public final class CalendarConfig {
    /**
     * Month of page 0; the later pages count on from it.
     */
    public final YearMonth startMonth;
    public final DayOfWeek firstDayOfWeek;
    public final OutDateStyle outDateStyle;

    /**
     * Nothing is checked: each argument, null included, is stored as given.
     */
    public CalendarConfig(YearMonth startMonth, DayOfWeek firstDayOfWeek, OutDateStyle outDateStyle) {
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }
}
