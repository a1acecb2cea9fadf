/*
 * Opens the main screen's Month page over three seeded day rows and checks its calendar grid,
 * monthly totals, day selection and month paging. openMonth seeds rows for today, the 1st of this
 * month and the 1st of last month, switches tabs and waits until the total step count matches, so
 * every test starts from a loaded page. cell finds a day's view from its week row and weekday
 * column, and the first test relies on it to tap days.
 */
package app.calendar.ui;

import static app.stepgoal.TodayTesting.await;
import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.page;
import static app.stepgoal.TodayTesting.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.MonthPagerAdapter;

import app.reporting.encoders.Preconditions;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;
import com.zalrino.stepcounter.ui.main.MainActivity;

import databinding.FragmentBinding;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import model.DayRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pedometer.tracker.pro.R;

import repository.DayRepository;

/** The month page, opened from the main screen's Month tab, over the app's day rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonthPageTest {
    /**
     * today and first are read once per test instance, so all expected values within a test use
     * the same dates.
     */
    private final LocalDate today = LocalDate.now();
    private final LocalDate first = today.withDayOfMonth(1);
    /** Today's row, and one on the 1st when that is an earlier day. */
    private final int total = 1200 + (today.equals(first) ? 0 : 2000);

    private MonthFragment openMonth() {
        DayRepository repo = repository();
        // Only today's row is given a time, 60,000 ms, which the month's time field shows as
        // 00:01:00.
        repo.insert(new DayRecord(today, 1200, 5000, 60_000L));
        // When today is the 1st this row has today's date, and the expected total then counts only
        // today's 1200.
        repo.insert(new DayRecord(first, 2000, 5000));
        // Last month's row stays out of this month's total and appears only after paging back, as
        // 800.
        repo.insert(new DayRecord(first.minusMonths(1), 800, 5000));
        MainActivity main = launchMain().get();
        main.findViewById(R.id.tv_month).performClick();
        idle(0);
        MonthFragment month = (MonthFragment) page(main);
        // Polls until the page shows the expected sum, for example 3200 when today is later than
        // the 1st, since the rows reach the page after the tab switch rather than at once.
        await(() -> text(binding(month).groupCalendar.tvTotalStep).equals(String.valueOf(total)));
        return month;
    }

    private static FragmentBinding binding(MonthFragment month) {
        return (FragmentBinding) month.binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String title(YearMonth month) {
        return month.format(DateTimeFormatter.ofPattern("MMMM yyyy"));
    }

    /** The day cell of a date on its month's page, found by its column under the legend. */
    private static View cell(CalendarView calendar, LocalDate date) {
        MonthPagerAdapter adapter = (MonthPagerAdapter) calendar.getAdapter();
        ViewGroup page = (ViewGroup) calendar.getLayoutManager().findViewByPosition(adapter.indexOf(YearMonth.from(date)));
        // getValue runs from Monday 1 to Sunday 7, so % 7 gives the number of blank cells before
        // the 1st in a Sunday-first week; a month starting on Wednesday (3) has 3 leading blanks.
        int lead = (date.withDayOfMonth(1).getDayOfWeek().getValue() % 7);
        // index / 7 is the week row within the page and index % 7 the column; for that
        // Wednesday-start month, the 10th is index 12, which is row 1, column 5 (Friday).
        int index = lead + date.getDayOfMonth() - 1;
        return ((ViewGroup) page.getChildAt(index / 7)).getChildAt(index % 7);
    }

    @Test
    public void showsTheMonthGridWithItsDaysAndTotals() {
        MonthFragment month = openMonth();
        FragmentBinding b = binding(month);
        assertEquals(title(YearMonth.now()), text(b.groupCalendar.tvMonth));
        assertEquals("Sun", text((TextView) b.groupCalendar.legendLayout.root.getChildAt(0)));
        // Distance and calories are derived from the same total through the helper's conversions
        // and compared in the page's formats, with two and one decimals.
        assertEquals(String.format("%.2f", Preconditions.toDouble(total)), text(b.groupCalendar.tvDistanceMonth));
        assertEquals(String.format("%.1f", Preconditions.toFloat(total)), text(b.groupCalendar.tvKcal));
        assertEquals("00:01:00", text(b.groupCalendar.tvTime));

        // Sunday-first grid under a Sunday-first legend: today's cell sits in its weekday's column.
        View todayCell = cell(b.groupCalendar.calendar, today);
        assertEquals(String.valueOf(today.getDayOfMonth()), text(todayCell.findViewById(R.id.exOneDayText)));
        CircularProgressIndicator progress = todayCell.findViewById(R.id.progressGoal);
        assertEquals(5000, progress.getMax());
        // The ring's maximum is the row's goal of 5000, and its progress is the 1200 steps.
        assertEquals(1200, progress.getProgress());

        // No day row shows before a tap; today's click shows today's group from its live row; a past day's its stored row.
        assertEquals(View.GONE, b.todayGroup.getVisibility());
        assertEquals(View.GONE, b.pastDayGroup.getVisibility());
        todayCell.performClick();
        idle(0);
        assertEquals(View.VISIBLE, b.todayGroup.getVisibility());
        assertEquals(View.GONE, b.pastDayGroup.getVisibility());
        assertEquals(String.format("%.2f", Preconditions.toDouble(1200)), text(b.tvDistanceDayToday));
        // Skipped on the 1st, when the month has no earlier day to tap.
        if (!today.equals(first)) {
            cell(b.groupCalendar.calendar, first).performClick();
            idle(0);
            // Tapping a past day sets selectedDate and shows that row's stored distance and
            // calories for 2000 steps.
            assertEquals(first, month.selectedDate);
            assertEquals(View.VISIBLE, b.pastDayGroup.getVisibility());
            assertEquals(String.format("%.2f", Preconditions.toDouble(2000)), text(b.distanceText));
            assertEquals(String.format("%.1f", Preconditions.toFloat(2000)), text(b.caloriesText));
        }

        // Once the page is left, today's row no longer reaches the month's model.
        assertTrue(month.todayRecord.hasObservers());
        // Switching to the Today tab must remove the page's observer of todayRecord.
        month.requireActivity().findViewById(R.id.tv_today).performClick();
        idle(0);
        assertFalse(month.todayRecord.hasObservers());
    }

    @Test
    public void previousAndNextChangeTheMonthAndItsTotals() {
        MonthFragment month = openMonth();
        FragmentBinding b = binding(month);
        // Next month has no rows, so its total is 0; two steps back land on last month and its
        // single 800-step row.
        b.groupCalendar.ivNext.performClick();
        idle(0);
        assertEquals(title(YearMonth.now().plusMonths(1)), text(b.groupCalendar.tvMonth));
        assertEquals("0", text(b.groupCalendar.tvTotalStep));

        b.groupCalendar.ivPrevious.performClick();
        idle(0);
        b.groupCalendar.ivPrevious.performClick();
        idle(0);
        assertEquals(title(YearMonth.now().minusMonths(1)), text(b.groupCalendar.tvMonth));
        assertEquals("800", text(b.groupCalendar.tvTotalStep));
        // After the paging, findFirstVisibleMonth must still report a month.
        assertNotNull(b.groupCalendar.calendar.findFirstVisibleMonth());
    }
}
