package dayview;

import calendar.DayBinder;

/**
 * A day binder given to the calendar view (CalendarView.setDayBinder).
 */
public interface DayAdapterBase extends DayBinder {
}
