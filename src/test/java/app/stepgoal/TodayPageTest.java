/*
 * Robolectric tests of the today page on the main screen: its step, goal, time, distance and
 * calorie fields, the start and pause control of the step counter service, the two goal dialogs,
 * the goal card and the reload on a day change. Each test sets the IS_FIRST_OPEN flag when needed
 * and launches the main activity through the shared TodayTesting helpers. Data goes in through the
 * app's repository or preferences and is read back from views, preferences and the repository.
 * Work that posts back from the IO threads is waited for with await, and delayed steps are run by
 * idling the main looper.
 */
package app.stepgoal;

import static app.stepgoal.TodayTesting.await;
import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.page;
import static app.stepgoal.TodayTesting.repository;
import static app.stepgoal.TodayTesting.setFlag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.support2.EventBus;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalrino.stepcounter.service.StepCounterService;
import com.zalrino.stepcounter.ui.main.MainActivity;

import dialogs.GoalConfirmDialog;
import dialogs.GoalInputDialog;
import events.DayChangedEvent;

import java.time.LocalDate;

import model.DayRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import pedometer.tracker.pro.R;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.now();
    /**
     * Created only by the start and pause test, so the after-method has something to destroy only
     * there.
     */
    private ServiceController<StepCounterService> service;

    @After
    public void stopped() {
        if (service != null) {
            service.destroy();
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int icon(MainActivity main) {
        // Reads which drawable resource the start button's image was made from, which tells the
        // running state apart from the paused one.
        return shadowOf(((ImageView) main.findViewById(R.id.imv_start)).getDrawable()).getCreatedFromResId();
    }

    private Intent startedService() {
        // Takes the next queued started-service intent from the shadow application, or null once
        // the queue is empty.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void showsTodaysRow() {
        setFlag("IS_FIRST_OPEN", false);
        // Emits today's row straight into the repository: 1234 steps against a 6000 goal with
        // 90,500 ms of walking.
        repository().emit(new DayRecord(today, 1234, 6000, 90_500L));
        MainActivity main = launchMain().get();
        await(() -> text(main, R.id.tv_count_step).equals("1234"));
        assertEquals("6000", text(main, R.id.tv_goal));
        // The expected value comes from 90 seconds, so the 500 ms left over from 90,500 ms are not
        // counted.
        assertEquals(common.Utils.formatDuration(90), text(main, R.id.tv_time));
        assertEquals(String.format("%.2f", common.Utils.stepsToDistance(1234)), text(main, R.id.tv_distance));
        assertEquals(String.format("%.1f", common.Utils.stepsToCalories(1234)), text(main, R.id.tv_kcal));
        CircularProgressIndicator progress = main.findViewById(R.id.progress_daily_goal);
        assertEquals(6000, progress.getMax());
        assertEquals(1234, progress.getProgress());
    }

    @Test
    public void noRowShowsZeroAgainstTheSavedGoal() {
        setFlag("IS_FIRST_OPEN", false);
        AppPreferences.setValueGoal(7500);
        MainActivity main = launchMain().get();
        await(() -> text(main, R.id.tv_goal).equals("7500"));
        // With no row for today, the steps read zero while the goal still comes from the saved
        // preference.
        assertEquals("0", text(main, R.id.tv_count_step));
        assertEquals(7500, ((CircularProgressIndicator) main.findViewById(R.id.progress_daily_goal)).getMax());
    }

    /** The first open starts counting and shows the running state; later opens start nothing. */
    @Test
    public void firstOpenStartsTheService() {
        MainActivity main = launchMain().get();
        // The flag is unset, so it defaults to true and this open counts as the first one.
        assertEquals(StepCounterService.class.getName(), startedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_play, icon(main));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.layout_resume).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_setup_goal).getVisibility());
        // Both flags default to true in the read, so a false value proves the first open wrote
        // them.
        assertFalse(AppPreferences.preferences.getBoolean("IS_FIRST_OPEN", true));
        assertFalse(AppPreferences.preferences.getBoolean("CAN_SHOW_RATE", true));
        launchMain();
        // The first launch's started-service intent was already taken from the queue, so null here
        // means the second launch started nothing.
        assertNull(startedService());
    }

    /** Start and pause go through the interstitial gate (the ad stand-in never fills). */
    @Test
    public void startAndPauseToggleTheService() {
        setFlag("IS_FIRST_OPEN", false);
        MainActivity main = launchMain().get();
        assertEquals(R.drawable.ic_pause, icon(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_resume).getVisibility());
        main.findViewById(R.id.imv_start).performClick();
        // Ten seconds of looper time let the delayed steps of the gate run before the service is
        // started.
        idle(10_000);
        assertEquals(StepCounterService.class.getName(), startedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_play, icon(main));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.layout_resume).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progress_daily_goal).getVisibility());

        // Creates a running service instance so that the following pause has a service to stop.
        service = Robolectric.buildService(StepCounterService.class).create();
        main.findViewById(R.id.imv_start).performClick();
        idle(10_000);
        assertEquals(StepCounterService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_pause, icon(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_resume).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_setup_goal).getVisibility());
    }

    @Test
    public void resumePanelStartsCounting() {
        setFlag("IS_FIRST_OPEN", false);
        MainActivity main = launchMain().get();
        main.findViewById(R.id.layout_resume).performClick();
        assertEquals(StepCounterService.class.getName(), startedService().getComponent().getClassName());
        assertEquals(R.drawable.ic_play, icon(main));
        assertEquals(View.GONE, main.findViewById(R.id.layout_setup_goal).getVisibility());
    }

    /** The picker's choice i means (i + 1) * 500 steps: saved, shown and written to today's row. */
    @Test
    public void setsTheGoalWithThePicker() {
        setFlag("IS_FIRST_OPEN", false);
        MainActivity main = launchMain().get();
        main.findViewById(R.id.tv_step_goal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoalConfirmDialog);
        NumberPicker picker = dialog.findViewById(R.id.picker_goal);
        // The default goal of 6000 steps maps back to picker choice 6000 / 500 - 1 = 11.
        assertEquals(6000 / 500 - 1, picker.getValue());
        // Choice 3 stands for (3 + 1) * 500 = 2000 steps.
        picker.setValue(3);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle(10_000);
        assertFalse(dialog.isShowing());
        assertEquals(2000, AppPreferences.getGoal());
        assertEquals("2000", text(main, R.id.tv_goal));
        // Today's row is written off the main thread, so the test waits until it exists before
        // reading its goal.
        await(() -> repository().findByDate(today) != null);
        assertEquals(2000, repository().findByDate(today).goal);
        await(() -> ((CircularProgressIndicator) main.findViewById(R.id.progress_daily_goal)).getMax() == 2000);
    }

    private static Dialog typeGoal(MainActivity main, String entry) {
        // The refresh button opens the typed-goal dialog, and OK closes it whatever was typed.
        main.findViewById(R.id.imv_refresh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoalInputDialog);
        ((EditText) dialog.findViewById(R.id.edt_goal)).setText(entry);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        return dialog;
    }

    /** Refresh opens the typed goal: an empty entry changes nothing, zero is stored as given (no goal). */
    @Test
    public void typedGoalEmptyAndZero() {
        setFlag("IS_FIRST_OPEN", false);
        MainActivity main = launchMain().get();
        // An empty entry leaves the default goal of 6000 untouched.
        typeGoal(main, "");
        assertEquals(6000, AppPreferences.getGoal());
        typeGoal(main, "12000");
        assertEquals(12000, AppPreferences.getGoal());
        assertEquals("12000", text(main, R.id.tv_goal));
        // Zero is accepted and stored as the goal, and the row for today gets goal 0 as well.
        typeGoal(main, "0");
        assertEquals(0, AppPreferences.getGoal());
        await(() -> repository().findByDate(today) != null && repository().findByDate(today).goal == 0);
    }

    @Test
    public void goalCardHiddenAndShownAgain() {
        setFlag("IS_FIRST_OPEN", false);
        ActivityController<MainActivity> controller = launchMain();
        MainActivity main = controller.get();
        main.findViewById(R.id.imv_close).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.layout_goal).getVisibility());
        assertTrue(AppPreferences.preferences.getBoolean("HIDE_VIEW_GOAL", false));
        // The hidden state comes from the HIDE_VIEW_GOAL flag, which is read again on resume, so a
        // pause and resume keeps the card hidden until the flag is cleared.
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.layout_goal).getVisibility());
        setFlag("HIDE_VIEW_GOAL", false);
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_goal).getVisibility());
    }

    /** "new_date" on the bus reloads today while the page is started; other messages do nothing. */
    @Test
    public void dayChangeReloadsToday() {
        setFlag("IS_FIRST_OPEN", false);
        ActivityController<MainActivity> controller = launchMain();
        AdHost host = (AdHost) page(controller.get());
        // The view model's current source is compared by identity: a reload replaces it with a new
        // object.
        Object source = host.getViewModel().currentSource;
        // A day change event with any other message must leave the source as it was.
        EventBus.getDefault().post(new DayChangedEvent("other"));
        assertSame(source, host.getViewModel().currentSource);
        EventBus.getDefault().post(new DayChangedEvent("new_date"));
        assertNotSame(source, host.getViewModel().currentSource);
        // Stopping the activity unregisters the page from the bus, so a later "new_date" no longer
        // reloads.
        controller.pause().stop();
        assertFalse(EventBus.getDefault().typesBySubscriber.containsKey(host));
        source = host.getViewModel().currentSource;
        EventBus.getDefault().post(new DayChangedEvent("new_date"));
        assertSame(source, host.getViewModel().currentSource);
    }
}
