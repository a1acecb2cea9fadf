package calendarcore;

/**
 * How far a month grid runs past the month's last day: to the end of that week's row, or on to
 * six full rows.
 */
public enum OutDateStyle {
    /**
     * The grid stops with the row that holds the month's last day.
     */
    EndOfRow,
    /**
     * Out-dates are added until the grid has six rows.
     */
    EndOfGrid
}
