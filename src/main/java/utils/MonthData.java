package utils;

import calendar.DayData;
import calendar.DayPosition;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a month's grid from the days shown before it (inDays, from the previous month) and after
 * it (outDays, from the next month), cut into weeks of seven.
 */
public final class MonthData {
    public final YearMonth month;
    public final int inDays;
    public final int outDays;
    public final calendar.MonthData calendarMonth;

    public MonthData(YearMonth month, int inDays, int outDays) {
        this.month = month;
        this.inDays = inDays;
        this.outDays = outDays;
        LocalDate first = month.atDay(1);
        // A 30-day month with inDays 2 and outDays 3 gives 35 cells, five full weeks; other totals
        // leave a short last week.
        int total = inDays + month.lengthOfMonth() + outDays;
        List<List<DayData>> weeks = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            if (i % 7 == 0) {
                weeks.add(new ArrayList<>(7));
            }
            // Cell 0 falls inDays days before the 1st; cells past the month's end fall in the next
            // month.
            LocalDate date = first.plusDays(i - inDays);
            DayPosition position = i < inDays ? DayPosition.InDate
                    : YearMonth.from(date).equals(month) ? DayPosition.MonthDate : DayPosition.OutDate;
            weeks.get(weeks.size() - 1).add(new DayData(date, position));
        }
        this.calendarMonth = new calendar.MonthData(month, weeks);
    }
}
