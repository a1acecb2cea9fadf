/*
 * Click handler for the month navigation buttons that scrolls the fragment's CalendarView by one
 * month. With direction 0 it takes the first visible month and scrolls to the month after it. Any
 * other value takes the last visible month and scrolls to the month before it.
 */
package app.calendar.ui;

import android.view.View;

import app.reporting.encoders.Preconditions;

import calendar.MonthData;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;

import databinding.FragmentBinding;

import java.time.YearMonth;

/**
 * Click listener cho nút chuyển tháng (trước/sau).
 * direction: 0 = tháng sau, khác = tháng trước
 * */
public final class MonthChangeClickListener implements View.OnClickListener {
    public final MonthFragment fragment;
    /** 0 = tháng sau, khác = tháng trước */
    public final int direction;

    public MonthChangeClickListener(MonthFragment fragment, int direction) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignored) {
        int i = direction;
        MonthFragment monthFragment = fragment;
        switch (i) {
            // Forward branch; the fragment's binding must exist when the click arrives, because a
            // null binding makes the check throw.
            case 0: {
                int startPosition = MonthFragment.START_POSITION;
                Preconditions.checkNotNullParameter(monthFragment, "this$0");
                FragmentBinding binding = monthFragment.binding;
                Preconditions.checkNotNull(binding);
                // When two months are partly on screen, the earlier one is the base, so moving
                // forward goes to the month right after it.
                MonthData monthData = ((CalendarView) binding.calendarLayout.calendarView).findFirstVisibleMonth();
                YearMonth currentMonth = monthData != null ? monthData.yearMonth : null;
                // plusMonths carries into the next year, so December moves to January.
                YearMonth next = currentMonth != null ? currentMonth.plusMonths(1) : null;
                // When no month is visible there is no base month and nothing scrolls.
                if (next != null) {
                    FragmentBinding binding2 = monthFragment.binding;
                    Preconditions.checkNotNull(binding2);
                    ((CalendarView) binding2.calendarLayout.calendarView).scrollToMonth(next);
                }
                return;
            }
            default: {
                int startPosition = MonthFragment.START_POSITION;
                Preconditions.checkNotNullParameter(monthFragment, "this$0");
                FragmentBinding binding = monthFragment.binding;
                Preconditions.checkNotNull(binding);
                // Moving backward is based on the later visible month and goes to the month before
                // it.
                MonthData monthData = ((CalendarView) binding.calendarLayout.calendarView).findLastVisibleMonth();
                YearMonth currentMonth = monthData != null ? monthData.yearMonth : null;
                // minusMonths also crosses the year boundary, so January goes back to December.
                YearMonth previous = currentMonth != null ? currentMonth.minusMonths(1) : null;
                if (previous != null) {
                    FragmentBinding binding2 = monthFragment.binding;
                    Preconditions.checkNotNull(binding2);
                    ((CalendarView) binding2.calendarLayout.calendarView).scrollToMonth(previous);
                }
            }
        }
    }
}
