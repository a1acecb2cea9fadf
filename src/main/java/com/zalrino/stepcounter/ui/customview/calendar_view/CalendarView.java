package com.zalrino.stepcounter.ui.customview.calendar_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MonthAdapter;

import calendar.DayBinder;
import calendar.MonthData;

import com.zalrino.stepcounter.ui.customview.calendar_view.internal.CalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import pedometer.tracker.pro.R;

import recycler.ScrollListener;

/**
 * A month calendar that pages horizontally from startMonth to endMonth, one grid per month; each
 * day cell is made and filled by the day binder, and the month scroll listener hears which month
 * is shown whenever that changes.
 */
public class CalendarView extends RecyclerView {
    public YearMonth startMonth;
    public YearMonth endMonth;
    public DayOfWeek firstDayOfWeek;
    public DayBinder dayBinder;
    public Function1 monthScrollListener;
    /** Layout of one day cell. */
    public int dayViewResource = R.layout.calendar_day_layout;
    /** The scroll listeners added to this view, in order. */
    public final ArrayList scrollListeners = new ArrayList();
    public final ScrollListener pagerScrollListener = new ScrollListener(this);
    /**
     * The last month sent to the listener, so a repeat of the same year-month is dropped.
     */
    private MonthData lastNotifiedMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Snapping makes each fling settle on a whole month page.
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setDayBinder(DayBinder dayBinder) {
        this.dayBinder = dayBinder;
    }

    public void setMonthScrollListener(Function1 listener) {
        this.monthScrollListener = listener;
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        super.addOnScrollListener(listener);
        // The list mirrors the platform's listeners, but holds only those added through this view.
        scrollListeners.add(listener);
    }

    @Override
    public void removeOnScrollListener(OnScrollListener listener) {
        super.removeOnScrollListener(listener);
        // Drops the first equal entry; removing a listener that was never added leaves the list as
        // it was.
        scrollListeners.remove(listener);
    }

    private MonthAdapter monthAdapter() {
        // The adapter must be a MonthAdapter, or null before one is set.
        return (MonthAdapter) getAdapter();
    }

    /** Shows the month's page; months outside the range are ignored. */
    public void scrollToMonth(YearMonth month) {
        int index = monthAdapter().indexOf(month);
        if (index < 0) {
            // indexOf gives a negative index for a month outside the adapter's range.
            return;
        }
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(index, 0);
        // The listener is told here, without waiting for scroll callbacks.
        notifyMonthScrollListener(monthAdapter().getMonth(index));
    }

    /** Redraws every month page of the calendar. */
    public static void refreshView(CalendarView view) {
        // Throws NullPointerException if no adapter is set.
        view.getAdapter().notifyDataSetChanged();
    }

    /** Binds every day cell again, e.g. after the selected day changed. */
    public void refresh() {
        ((CalendarLayoutManager) getLayoutManager()).refreshDays();
    }

    public MonthData findFirstVisibleMonth() {
        return monthAt(((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
    }

    public MonthData findLastVisibleMonth() {
        return monthAt(((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition());
    }

    private MonthData monthAt(int position) {
        // Gives null at NO_POSITION, which means nothing is laid out, or when there is no adapter.
        return position == NO_POSITION || monthAdapter() == null ? null : monthAdapter().getMonth(position);
    }

    /** Tells the month scroll listener about the month mostly shown, if it is a new one. */
    public void notifyMonthScrollListenerIfNeeded() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // A completely visible page is preferred. Mid-swipe there may be none, and then the first
        // partly visible page is used.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        MonthData month = monthAt(position);
        if (month != null) {
            notifyMonthScrollListener(month);
        }
    }

    private void notifyMonthScrollListener(MonthData month) {
        // Compared by year-month, so a rebuilt MonthData for the same month does not notify again.
        if (lastNotifiedMonth != null && lastNotifiedMonth.yearMonth.equals(month.yearMonth)) {
            return;
        }
        // Recorded even without a listener, so a listener set later hears only of the next new
        // month.
        lastNotifiedMonth = month;
        if (monthScrollListener != null) {
            monthScrollListener.invoke(month);
        }
    }
}
