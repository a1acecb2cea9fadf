/*
 * Robolectric tests for the history detail screen. launch() starts it with a plain intent and
 * drains the main looper so the repository data reaches the views. text() reads a TextView's
 * string. assertOpensFreshMain checks that the next started activity is MainActivity and that the
 * screen is finishing. Both tests insert rows, or none, before launching, then check the totals
 * and both back paths.
 */
package com.zalrino.stepcounter.ui.history;

import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalrino.stepcounter.ui.main.MainActivity;

import java.time.LocalDate;

import model.DayRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.R;

import utils.StepUtils;

/** The history screen from its launch intent: yesterday's totals, and back to a fresh main. */
@RunWith(RobolectricTestRunner.class)
public class DetailHistoryActivityTest {

    private static DetailHistoryActivity launch() {
        // The intent carries no extras, so the screen must choose yesterday's row by itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailHistoryActivity.class);
        DetailHistoryActivity activity = Robolectric.buildActivity(DetailHistoryActivity.class, intent).setup().get();
        // idle(0) runs the posted load so the views hold the data before the assertions.
        idle(0);
        return activity;
    }

    private static String text(DetailHistoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpensFreshMain(DetailHistoryActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsYesterdaysTotalsAndBackOpensMain() {
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and shows as 01:02:05. Today's 99-step
        // row is there to prove it is not the one shown.
        repository().insert(new DayRecord(LocalDate.now().minusDays(1), 4321, 5000, 3_725_000L));
        repository().insert(new DayRecord(LocalDate.now(), 99, 5000));
        DetailHistoryActivity activity = launch();
        assertEquals("4321", text(activity, R.id.tv_count_step));
        // Distance is formatted with two decimals and calories with one, both from StepUtils, so
        // the expected strings match the screen's format.
        assertEquals(String.format("%.2f", StepUtils.toDistance(4321)), text(activity, R.id.tv_distance));
        assertEquals(String.format("%.1f", StepUtils.toCalories(4321)), text(activity, R.id.tv_kcal));
        assertEquals("01:02:05", text(activity, R.id.tv_time));

        activity.findViewById(R.id.imv_back).performClick();
        assertOpensFreshMain(activity);
    }

    @Test
    public void withoutYesterdaysRowShowsZerosAndSystemBackOpensMain() {
        DetailHistoryActivity activity = launch();
        // With no row for yesterday, every total shows as zero.
        assertEquals("0", text(activity, R.id.tv_count_step));
        assertEquals(String.format("%.2f", 0.0), text(activity, R.id.tv_distance));
        assertEquals("00:00:00", text(activity, R.id.tv_time));

        // This test covers the system back path, while the first test covers the on-screen back
        // button.
        activity.onBackPressed();
        assertOpensFreshMain(activity);
    }
}
