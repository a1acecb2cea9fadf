package calendar;

import java.time.LocalDate;

/**
 * One day cell of a month grid.
 */
public final class DayData {
    public final LocalDate date;
    /**
     * InDate and OutDate days belong to the month before or after the page's month.
     */
    public final DayPosition position;

    public DayData(LocalDate date, DayPosition position) {
        this.date = date;
        this.position = position;
    }
}
