/*
 * Checks that the today page's view model publishes the selected day's row and ignores writes to
 * other days. The model comes from the AdHost page of a launched main screen. The checks poll with
 * TodayTesting.await while a DayRepository is written.
 */
package com.zalrino.stepcounter.ui.steps.today;

import static app.stepgoal.TodayTesting.await;
import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.page;
import static app.stepgoal.TodayTesting.repository;
import static org.junit.Assert.assertEquals;

import app.stepgoal.AdHost;

import java.time.LocalDate;

import model.DayRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repository.DayRepository;

/** The today page's view model follows one day's row; loadSteps moves it to another day. */
@RunWith(RobolectricTestRunner.class)
public class TodayViewModelTest {

    /**
     * Returns -1 while the model has no row yet, so await conditions stay false until data
     * arrives.
     */
    private static int steps(TodayViewModel model) {
        DayRecord day = (DayRecord) model.stepsData.getValue();
        return day == null ? -1 : day.steps;
    }

    @Test
    public void publishesTheChosenDaysStepsAsTheyChange() {
        LocalDate today = LocalDate.now();
        DayRepository repo = repository();
        repo.insert(new DayRecord(today.minusDays(1), 800, 5000));
        repo.insert(new DayRecord(today, 1200, 5000));
        TodayViewModel model = ((AdHost) page(launchMain().get())).getViewModel();
        // Today's row (1200 steps) arrives first, before any loadSteps call.
        await(() -> steps(model) == 1200);

        model.loadSteps(today.minusDays(1));
        await(() -> steps(model) == 800);
        repo.updateSteps(1500, today);
        repo.updateSteps(900, today.minusDays(1));
        // Both rows change, but only the followed day's 900 arrives. The loop then idles 200 ms in
        // 10 ms steps so that a late update of today's row would have time to reach the model. The
        // final checks show the model still at 900 while the repository holds 1500.
        await(() -> steps(model) == 900);
        // Today's row no longer reaches the model once it follows yesterday's.
        for (int i = 0; i < 20; i++) {
            idle(10);
        }
        assertEquals(900, steps(model));
        assertEquals(1500, repo.getCurrentDay().steps);
    }
}
