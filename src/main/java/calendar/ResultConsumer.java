package calendar;

/**
 * Takes the calendar fragment a lookup found.
 */
public interface ResultConsumer {
    /**
     * Takes any CalendarFragment, the marker type a wrapper can stand for.
     */
    void setResult(CalendarFragment fragment);
}
