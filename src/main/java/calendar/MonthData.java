package calendar;

import java.time.YearMonth;
import java.util.List;

/**
 * One page of the month calendar: the month and its grid, a list of weeks of seven days each.
 */
public final class MonthData {
    public final YearMonth yearMonth;
    /**
     * Each inner list holds seven days; a row may start with in-dates and end with out-dates.
     */
    public final List<List<DayData>> weekDays;

    public MonthData(YearMonth yearMonth, List<List<DayData>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }
}
