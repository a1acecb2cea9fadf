package calendar;

/** A value a wrapper can stand for and a result holder can take (a marker type). */
public interface CalendarFragment {
}
