/*
 * Robolectric tests for the step counter service and the midnight alarm receiver. Each test
 * registers a fake sensor before start() so the service finds it on create. Most tests then seed
 * today's row through the shared repository and feed readings with send(), which advances a
 * nanosecond sensor clock and drains the main looper. Because repository writes may land later,
 * results are read through await or repeated idling. The tests check step differences, walking
 * time, goal status, the ongoing notification, the wake lock and the static running and
 * stepDetected flags. The alarm test calls the receiver directly and checks the seeded row and the
 * next alarm.
 */
package com.zalrino.stepcounter.service;

import static app.stepgoal.TodayTesting.await;
import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.reporting.encoders.Preconditions;

import com.zalrino.stepcounter.alarm.AlarmReceiver;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.time.LocalDate;
import java.time.ZoneId;

import model.DayRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import pedometer.tracker.pro.R;

import prefs.AppPreferences;
import repository.DayRepository;

@RunWith(RobolectricTestRunner.class)
public class StepCounterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * JUnit 4 creates a new test instance per method, so today and clock are fresh for each test.
     */
    private final LocalDate today = LocalDate.now();
    private ServiceController<StepCounterService> controller;
    /**
     * Sensor timestamp in nanoseconds, starting at 0 in each test.
     */
    private long clock;

    @After
    public void destroy() {
        // Tests that destroy the service themselves set controller to null, so it is not destroyed
        // twice.
        if (controller != null) {
            controller.destroy();
        }
    }

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        // The sensor must be added before start(), because the service looks up its sensors when
        // it is created.
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    private StepCounterService start() {
        // Create, then one start command with flags 0 and start id 1. idle(0) runs the main-looper
        // work posted while starting.
        controller = Robolectric.buildService(StepCounterService.class).create().startCommand(0, 1);
        idle(0);
        return controller.get();
    }

    private void send(Sensor sensor, float... values) {
        // 500,000,000 ns is 0.5 s, so each reading arrives half a second after the previous one.
        clock += 500_000_000L;
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(clock).setValues(values).build());
        idle(0);
    }

    private DayRecord awaitSteps(int steps) {
        DayRepository repo = repository();
        // The row may not exist yet, so the predicate checks for null before comparing steps.
        await(() -> repo.findByDate(today) != null && repo.findByDate(today).steps == steps);
        return repo.findByDate(today);
    }

    /** The counter's first reading is only the baseline; later readings add their difference. */
    @Test
    public void stepCounterReadingsAddTheirDifference() {
        Sensor counter = addSensor(Sensor.TYPE_STEP_COUNTER);
        // Seeds 100 steps with a 6000 goal. Reading 5000 only sets the baseline, and 5007 adds 7,
        // giving 107.
        repository().emit(new DayRecord(today, 100, 6000));
        start();
        send(counter, 5000);
        send(counter, 5007);
        awaitSteps(107);
        // stepDetected turns true right after a rising reading.
        assertTrue(StepCounterService.Companion.getStepDetected());
        send(counter, 5003); // lower: only the new baseline
        // 5003 became the baseline, so 5010 adds 7 and the total goes from 107 to 114.
        send(counter, 5010);
        awaitSteps(114);
        idle(5000); // no step for 5 s
        assertFalse(StepCounterService.Companion.getStepDetected());
    }

    /** Moves the main looper's clock in tenths of a second, letting the loop's writes land, and reads today's time. */
    private long walkedAfter(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            idle(100);
            Thread.sleep(10);
        }
        // With millis 0 the loop does nothing, so this is a plain read of today's duration.
        return repository().findByDate(today).durationMillis;
    }

    /** Each second with steps adds a second to today's time; it stops once 5 s pass with no step. */
    @Test
    public void walkingTimeGrowsWithStepsAndStopsWithThem() throws InterruptedException {
        Sensor counter = addSensor(Sensor.TYPE_STEP_COUNTER);
        repository().emit(new DayRecord(today, 0, 6000));
        start();
        // The baseline is 5000. Readings 5002, 5004, 5006 and 5008 add 2 each, giving the 8 steps
        // checked at the end.
        send(counter, 5000);
        for (int second = 1; second <= 4; second++) {
            send(counter, 5000 + 2 * second);
            walkedAfter(1000);
        }
        // The check is only at least 2000 ms because the writes land on real-time sleeps and some
        // seconds may not be counted by now.
        assertTrue(walkedAfter(0) >= 2000);
        // Five seconds of looper time without a reading must clear stepDetected.
        walkedAfter(5000);
        assertFalse(StepCounterService.Companion.getStepDetected());
        long stopped = walkedAfter(1000);
        // Once walking has stopped, three more seconds leave the duration unchanged.
        assertEquals(stopped, walkedAfter(3000));
        assertEquals(8, repository().findByDate(today).steps);
    }

    @Test
    public void reachingTheGoalSetsStatusOne() {
        Sensor counter = addSensor(Sensor.TYPE_STEP_COUNTER);
        // 90 steps with a goal of 100. Baseline 1, then 6 adds 5: 95 steps leaves notReachedGoal
        // 100 - 95 = 5 with status 0.
        repository().emit(new DayRecord(today, 90, 100));
        start();
        send(counter, 1);
        send(counter, 6);
        await(() -> repository().findByDate(today).notReachedGoal == 5);
        assertEquals(0, repository().findByDate(today).stepGoalStatus);
        // 16 adds 10 more, giving 105 steps: notReachedGoal becomes 100 - 105 = -5 and the status
        // becomes 1.
        send(counter, 16);
        await(() -> repository().findByDate(today).stepGoalStatus == 1);
        assertEquals(-5, repository().findByDate(today).notReachedGoal);
    }

    /** Without a step counter, accelerometer peaks count as steps. */
    @Test
    public void accelerometerCountsStepsWithoutAStepCounter() {
        // Only an accelerometer is registered, so the service has no step counter to use.
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        start();
        // The magnitudes are about 9.8 at rest, 12.9 and 13.1 on a peak, and back to 9.8. Rest,
        // peak, peak, rest, peak counts as 2 steps.
        send(accelerometer, 0, 0, 9.8f);
        send(accelerometer, 0, 3, 12.5f);
        send(accelerometer, 0, 3, 12.8f); // still the same peak
        send(accelerometer, 0, 0, 9.8f);
        send(accelerometer, 0, 3, 12.5f);
        assertEquals(2, repository().findByDate(today).steps);
        // No row was seeded, so the service creates it with the goal from AppPreferences.
        assertEquals(AppPreferences.getGoal(), repository().findByDate(today).goal);
        controller.destroy(); // a stopped service counts no more
        controller = null;
        // These rest and peak readings would be a third step if the service were still listening.
        send(accelerometer, 0, 0, 9.8f);
        send(accelerometer, 0, 3, 12.5f);
        assertEquals(2, repository().findByDate(today).steps);
    }

    @Test
    public void ongoingNotificationOpensTheSplash() {
        addSensor(Sensor.TYPE_STEP_COUNTER);
        repository().emit(new DayRecord(today, 321, 6000));
        StepCounterService service = start();
        // The foreground notification may be posted later, so the test waits for it.
        await(() -> shadowOf(service).getLastForegroundNotification() != null);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The content intent must open SplashActivity with from_notification set to true.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("from_notification", false));
        // Applying the RemoteViews into a FrameLayout inflates the layout so its TextViews can be
        // read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("321", ((TextView) content.findViewById(R.id.steps_count)).getText().toString());
        // Both sides use String.format with the default locale, so the decimal separator matches.
        assertEquals(String.format("%.1f", Preconditions.stepsToKcal(321)), ((TextView) content.findViewById(R.id.kcal_count)).getText().toString());
    }

    @Test
    public void wakeLockHeldWhileCountingAndReleasedOnDestroy() {
        addSensor(Sensor.TYPE_STEP_COUNTER);
        start();
        // The most recent wake lock created, which is the one taken by the service on start.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertTrue(StepCounterService.running);
        controller.destroy();
        controller = null;
        assertFalse(lock.isHeld());
        assertFalse(StepCounterService.running);
    }

    /** At midnight the receiver seeds the day's row with the saved goal and sets the next alarm. */
    @Test
    public void alarmSeedsTheNewDayWithTheSavedGoal() {
        // Saves 8000 as the goal, which the receiver is expected to copy into the new row.
        AppPreferences.setValueGoal(8000);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        DayRecord seeded = repository().findByDate(today);
        assertEquals(0, seeded.steps);
        assertEquals(8000, seeded.goal);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next alarm must fire at the start of tomorrow in the system default time zone.
        assertEquals(today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        repository().emit(new DayRecord(today, 50, 8000));
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // A second run finds the 50-step row and leaves its steps unchanged.
        assertEquals(50, repository().findByDate(today).steps); // an existing row stays
    }
}
