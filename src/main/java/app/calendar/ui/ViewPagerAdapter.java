/*
 * Both kinds need the fragment's binding to be non-null, so they can only run while the fragment's
 * view exists. Kind 0 also creates the month-steps observer on the first month shown and keeps it
 * in the fragment.
 */
package app.calendar.ui;

import com.zalrino.stepcounter.ui.steps.month.MonthViewModel;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import app.callbacks.UnitConsumer;
import app.reporting.encoders.Preconditions;
import calendar.MonthData;
import core.UnitValue;
import databinding.FragmentBinding;
import kotlin.ranges.RangesKt;
import model.DayRecord;

/**
 * The month page's two callbacks. Kind 0 hears the calendar's shown month: it titles the page,
 * loads that month's day rows for the day cells and publishes them to monthSteps, whose observer
 * shows the month's totals. Kind 1 shows today's row (from monthDistance) in today's group.
 */
public final class ViewPagerAdapter implements UnitConsumer {
    public final MonthFragment fragment;
    public final int kind;

    public ViewPagerAdapter(MonthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        FragmentBinding binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        switch (kind) {
            case 0: {
                MonthData month = (MonthData) value;
                // The month name and year are formatted in the device's default locale.
                binding.groupCalendar.tvMonth.setText(month.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
                MonthViewModel model = fragment.getViewModel();
                // The observer is registered once; later months reuse the stored listener.
                if (fragment.listener == null) {
                    fragment.listener = new DaysChangedObserver(fragment, 0);
                    model.monthSteps.observe(fragment.getViewLifecycleOwner(), fragment.listener);
                }
                // The range runs from the month's first day to its last, both inclusive.
                List<DayRecord> rows = model.dayRepository.getRecords(
                        RangesKt.rangeTo(month.yearMonth.atDay(1), month.yearMonth.atEndOfMonth()));
                // The list is refilled before the refresh, so the redrawn calendar reads this
                // month's rows.
                fragment.dataList.clear();
                fragment.dataList.addAll(rows);
                binding.groupCalendar.calendar.refresh();
                // Runs after the refresh and gets the same rows.
                new MonthCallback(model, 1).invoke(rows);
                break;
            }
            default: {
                DayRecord today = (DayRecord) value;
                // With no row for today, every field shows zero instead of failing.
                int steps = today == null ? 0 : today.steps;
                long millis = today == null ? 0L : today.durationMillis;
                // Distance and kcal are both converted from the step count, shown with two and one
                // decimals; String.format uses the default locale's decimal separator.
                binding.tvDistanceDayToday.setText(String.format("%.2f", Preconditions.toDouble(steps)));
                binding.tvKcalDayToday.setText(String.format("%.1f", Preconditions.toFloat(steps)));
                // Milliseconds are cut to whole seconds before formatting, so 90500 ms becomes 90
                // s.
                binding.tvTimeDayToday.setText(Preconditions.formatDuration(millis / 1000));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
