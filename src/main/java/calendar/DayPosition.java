package calendar;

/**
 * Where a day of a month grid falls: before the month (in-date), in it, or after it (out-date).
 */
public enum DayPosition {
    /**
     * Days of the previous month that fill the first row before day 1.
     */
    InDate,
    MonthDate,
    OutDate
}
