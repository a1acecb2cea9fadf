/*
 * Exercises the app's DayRepository on Robolectric's SQLite. It covers which writes keep, replace
 * or change a day's row, ranges sorted oldest first, and live results. runTasksInline swaps
 * ArchTaskExecutor's delegate before each test so Room's queries and main-thread posts run on the
 * calling thread. The delegate is removed afterward.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import app.stepgoal.TodayTesting;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import model.DayRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day table of the app's graph, through Room on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DayRepositoryTest {
    /**
     * A fixed date keeps the expected rows independent of the day the tests run.
     */
    static final LocalDate D1 = LocalDate.of(2024, 3, 4);
    DayRepository repo;

    /** Runs Room's background queries and posts at once, so live values land before asserts. */
    public static void runTasksInline() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            // Reporting the main thread lets LiveData set values directly from these inline tasks.
            @Override public boolean isMainThread() { return true; }
        });
    }

    @Before
    public void open() {
        runTasksInline();
        repo = TodayTesting.repository();
    }

    @After
    public void close() {
        // A null delegate returns ArchTaskExecutor to its default executors.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void rowsAreWrittenAndReadBack() {
        repo.insert(new DayRecord(D1, 1200, 5000, 60_000L));
        DayRecord read = repo.findByDate(D1);
        // The read row carries two more fields. 3800 is 5000 minus 1200. The later rows follow the
        // same rule: 5000 − 5200 = −200, and 7000 − 10 = 6990.
        assertEquals(new DayRecord(D1, 1200, 5000, 60_000L, 3800, 0), read);

        // insert keeps the day's row; emit replaces it; updateSteps and updateDay change it
        repo.insert(new DayRecord(D1, 0, 8000));
        // Inserting a row for a date that already has one leaves the stored 1200 steps unchanged.
        assertEquals(1200, repo.getRecord(D1).steps);
        repo.updateSteps(6000, D1);
        assertEquals(6000, repo.fetchDayData(D1).steps);
        repo.updateDay(read.copy(D1, 5200, 5000, 90_000L, -200, 1));
        assertEquals(new DayRecord(D1, 5200, 5000, 90_000L, -200, 1), repo.findByDate(D1));
        repo.emit(new DayRecord(D1, 10, 7000));
        assertEquals(new DayRecord(D1, 10, 7000, 0L, 6990, 0), repo.findByDate(D1));
        assertNull(repo.findByDate(D1.plusDays(1)));
    }

    @Test
    public void rangesComeOldestFirstAndLiveResultsFollowWrites() {
        // Rows are inserted newest first, so the ascending order checked below comes from the
        // query, not from insertion order.
        for (int i = 6; i >= 0; i--) {
            repo.insert(new DayRecord(D1.plusDays(i), 100 * i, 5000));
        }
        // The range includes both ends, so days 1 to 3 give three rows.
        List<DayRecord> week = repo.getRecords(RangesKt.rangeTo(D1.plusDays(1), D1.plusDays(3)));
        assertEquals(List.of(D1.plusDays(1), D1.plusDays(2), D1.plusDays(3)), dates(week));

        List<Object> range = new ArrayList<>();
        List<DayRecord> day = new ArrayList<>();
        repo.observeRecords(RangesKt.rangeTo(D1, D1.plusDays(1))).observeForever(v -> range.add(dates((List<DayRecord>) v)));
        LiveData<DayRecord> live = repo.getDayLiveData(D1.plusDays(9));
        live.observeForever(day::add);
        // With inline tasks, each observer already has its first value here. The day nine days out
        // has no row, so its first value is null.
        assertEquals(List.of(D1, D1.plusDays(1)), range.get(0));
        assertNull(day.get(0));

        repo.insert(new DayRecord(D1.plusDays(9), 42, 5000));
        // Inserting that day pushes a new value to its observer.
        assertEquals(42, day.get(day.size() - 1).steps);
    }

    static List<LocalDate> dates(List<DayRecord> rows) {
        List<LocalDate> out = new ArrayList<>();
        for (DayRecord r : rows) out.add(r.date);
        return out;
    }
}
