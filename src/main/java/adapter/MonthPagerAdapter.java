/*
 * Maps each pager position to a month by its whole-month offset from startMonth and builds each
 * month's grid only on first request. Every page gets one fixed six-row layout, and binding hides
 * the rows the month does not use.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adapters.MonthAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.stepcounter.background.DispatchFunction;

import calendar.CalendarConfig;
import calendar.DayBinder;
import calendar.DayData;
import calendar.MonthData;

import calendarcore.OutDateStyle;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;

import dayview.DayViewHolderBase;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The month pages of a CalendarView, from startMonth to endMonth: each page is a grid of week
 * rows of seven day cells, made and filled by the day binder. Month grids are built once, by the
 * app's month-grid function, and kept.
 */
public final class MonthPagerAdapter extends MonthAdapter<MonthPagerAdapter.MonthHolder> {
    /** The most week rows a month grid can have. */
    static final int MAX_WEEKS = 6;
    public final CalendarView calendarView;
    public final DayBinder dayBinder;
    public final YearMonth startMonth;
    public final YearMonth endMonth;
    public final DayOfWeek firstDayOfWeek;
    /**
     * Set up with startMonth, firstDayOfWeek and end-of-row out-dates; invoked with a page index,
     * its result is taken as that page's MonthData.
     */
    private final DispatchFunction monthGrid;
    /**
     * Built grids by page index; entries are never removed, so each month is built at most once
     * per adapter.
     */
    private final Map<Integer, MonthData> months = new HashMap<>();

    public MonthPagerAdapter(CalendarView calendarView, DayBinder dayBinder, YearMonth startMonth,
                             YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.calendarView = calendarView;
        this.dayBinder = dayBinder;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.monthGrid = new DispatchFunction(3, new CalendarConfig(startMonth, firstDayOfWeek, OutDateStyle.EndOfRow));
    }

    @Override
    public int indexOf(YearMonth month) {
        // A month two months after startMonth gives 2; any month before startMonth or after
        // endMonth gives -1.
        return month.isBefore(startMonth) || month.isAfter(endMonth) ? -1 : (int) ChronoUnit.MONTHS.between(startMonth, month);
    }

    @Override
    public MonthData getMonth(int index) {
        MonthData month = months.get(index);
        if (month == null) {
            month = (MonthData) monthGrid.invoke(index);
            months.put(index, month);
        }
        return month;
    }

    @Override
    public int getItemCount() {
        // Last page index plus one, so equal start and end months give one page; an endMonth
        // before startMonth makes indexOf return -1 and the count 0.
        return indexOf(endMonth) + 1;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // All six rows are built up front so a recycled holder can show any month.
        DayViewHolderBase[][] cells = new DayViewHolderBase[MAX_WEEKS][7];
        for (int week = 0; week < MAX_WEEKS; week++) {
            LinearLayout row = new LinearLayout(parent.getContext());
            for (int day = 0; day < 7; day++) {
                View cell = inflater.inflate(calendarView.dayViewResource, row, false);
                // Zero width with weight 1 splits the row evenly among the seven cells.
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                // Each cell's holder is kept and rebound for every month this page later shows.
                cells[week][day] = dayBinder.create(cell);
            }
            page.addView(row);
        }
        return new MonthHolder(page, cells);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        List<List<DayData>> weeks = getMonth(position).weekDays;
        for (int week = 0; week < MAX_WEEKS; week++) {
            // Rows past the month's week count are hidden; a five-week month hides row index 5.
            boolean shown = week < weeks.size();
            ((View) holder.cells[week][0].view.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
            // Hidden rows are not bound and keep their old contents; each shown week list needs at
            // least seven days, or get throws.
            for (int day = 0; shown && day < 7; day++) {
                dayBinder.bind(holder.cells[week][day], weeks.get(week).get(day));
            }
        }
    }

    /** One month page and its day cells, by week row and weekday column. */
    public static final class MonthHolder extends RecyclerView.ViewHolder {
        /**
         * Indexed [week][day], in the order the cells were added to the page.
         */
        final DayViewHolderBase[][] cells;

        MonthHolder(View page, DayViewHolderBase[][] cells) {
            super(page);
            this.cells = cells;
        }
    }
}
