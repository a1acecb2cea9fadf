/*
 * Robolectric tests of the week statistics page, reached by tapping the main screen's Week tab,
 * over rows written to the app's own day repository. The helper openWeek seeds three rows, opens
 * the page and waits for the week's total, so both tests start from the same shown week. The tests
 * check the chart's two bar data sets, the averages, the date labels and the marker, then page
 * back and forward. The last test also checks that only the current week's LiveData source stays
 * observed and still reacts to repository updates.
 */
package app.stats;

import static app.stepgoal.TodayTesting.await;
import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.page;
import static app.stepgoal.TodayTesting.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.reporting.encoders.Preconditions;

import chartdata.BarData;
import chartdata.BarEntry;

import com.github.mikephil.charting.charts.BarChart;
import com.zalrino.stepcounter.ui.main.MainActivity;

import databinding.StatsBinding;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import model.DayRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pedometer.tracker.pro.R;

import repository.DayRepository;

/** The week page, opened from the main screen's Week tab, over the app's day rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeekPageTest {
    /** The app's language is English, so weeks start on Sunday (US). */
    private final LocalDate start = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
    private final DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd/MM");

    /**
     * Seeds two rows in the current week (Sunday, 3000 steps with 1,800,000 ms, and Wednesday,
     * 1500 steps) and one row in the week before (700 steps), then opens the Week tab.
     */
    private WeekFragment openWeek(DayRepository repo) {
        repo.insert(new DayRecord(start, 3000, 5000, 1_800_000L));
        repo.insert(new DayRecord(start.plusDays(3), 1500, 5000));
        repo.insert(new DayRecord(start.minusDays(7), 700, 5000));
        MainActivity main = launchMain().get();
        main.findViewById(R.id.tv_week).performClick();
        idle(0);
        WeekFragment week = (WeekFragment) page(main);
        // Rows load off the main thread, so the page is ready only once the total reads 3000 +
        // 1500 = 4500; the previous week's 700 must not be counted.
        await(() -> total(week).equals("4500"));
        return week;
    }

    private static StatsBinding binding(WeekFragment week) {
        return (StatsBinding) week.binding;
    }

    /**
     * Draws the chart onto a bitmap of its own laid-out size and collects every text the shadow
     * canvas recorded. The chart needs a non-zero size, which the fixed screen qualifiers of the
     * class provide.
     */
    private static List<String> drawnTexts(BarChart chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return texts;
    }

    private static String total(WeekFragment week) {
        return binding(week).tvTotal.getText().toString();
    }

    @Test
    public void showsTheWeeksSevenBarsAndTotals() {
        WeekFragment week = openWeek(repository());
        StatsBinding b = binding(week);
        BarData data = b.barChart.getData();
        // The first data set holds the two days that have rows and the second holds the other five
        // of the seven days.
        assertEquals(2, data.dataSets.size());
        assertEquals(2, data.dataSets.get(0).entries.size());
        assertEquals(5, data.dataSets.get(1).entries.size());
        // The second entry of the first set is the Wednesday row: x is its day index 3 from
        // Sunday, y its 1500 steps.
        BarEntry third = data.dataSets.get(0).entries.get(1);
        assertEquals(3f, third.x, 0f);
        assertEquals(1500f, third.y, 0f);
        // The average divides by all seven days with integer division: 4500 / 7 = 642.
        assertEquals(String.valueOf(4500 / 7), b.tvAverage.getText().toString());
        assertEquals(String.format("%.1f", Preconditions.caloriesFromSteps(4500)), b.tvKcal.getText().toString());
        assertEquals(start.format(dayMonth), b.tvStart.getText().toString());
        assertEquals(start.plusDays(6).format(dayMonth), b.tvEnd.getText().toString());
        // With 3000 as the tallest bar, the left axis is expected to top out at 3100.
        assertEquals(3100f, b.barChart.getAxisLeft().axisMaximum, 0f);
        assertEquals("Sun", b.barChart.getXAxis().valueFormatter.getFormattedValue(0f));
        // The current week is the newest one, so the next arrow starts disabled.
        assertFalse(b.ivNext.isEnabled());

        // A tap on the first bar shows its steps in the marker and its day below the chart; no "Today" row shows.
        assertEquals(View.GONE, b.layoutControlToday.getVisibility());
        // One fourteenth of the width is the middle of the first of seven equal slots, which is
        // Sunday's bar.
        tap(b.barChart, b.barChart.getWidth() / 14f);
        assertTrue(drawnTexts(b.barChart).contains("3000"));
        assertEquals(String.format("%.2f", Preconditions.toDouble(3000)), b.tvDistance.getText().toString());
        // The Sunday row's 1,800,000 ms is 30 minutes, shown as hours, minutes and seconds.
        assertEquals("00:30:00", b.tvTime.getText().toString());
    }

    @Test
    public void previousAndNextPageThroughWeeksAndTheCurrentWeekFollowsItsRows() {
        DayRepository repo = repository();
        WeekFragment week = openWeek(repo);
        StatsBinding b = binding(week);
        // Kept so the test can later check that paging detached this first source.
        LiveData firstRows = week.weekRecords;

        b.ivPrevious.performClick();
        idle(0);
        assertEquals(start.minusDays(7).format(dayMonth), b.tvStart.getText().toString());
        assertEquals("700", total(week));
        assertTrue(b.ivNext.isEnabled());

        b.ivNext.performClick();
        idle(0);
        await(() -> total(week).equals("4500"));
        assertFalse(b.ivNext.isEnabled());
        b.ivNext.performClick();
        // Clicking the disabled next arrow leaves the offset at zero, so no week after the current
        // one is reachable.
        assertEquals(0, week.weekOffset);

        // One source feeds the current week, however often it was paged back to.
        assertFalse(firstRows.hasObservers());
        assertTrue(week.weekRecords.hasObservers());
        // Raising Wednesday from 1500 to 2000 steps must show 3000 + 2000 = 5000 through the live
        // source.
        repo.updateSteps(2000, start.plusDays(3));
        await(() -> total(week).equals("5000"));
    }

    /**
     * Sends a down and an up at the same instant and point at half the chart's height, then runs
     * the main looper so the highlight and marker get drawn.
     */
    private static void tap(BarChart chart, float x) {
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
        idle(0);
    }
}
