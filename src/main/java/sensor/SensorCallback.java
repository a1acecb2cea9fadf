package sensor;

import android.hardware.SensorEvent;

import com.zalrino.stepcounter.service.StepCounterService;

import java.time.LocalDate;

import app.stepgoal.GoalActionTask;
import model.DayRecord;

/**
 * Sensor-event callback; kind 17 is the step service's accelerometer fallback (devices without a
 * step counter): it detects steps from the acceleration magnitude and saves today's new count.
 */
public final class SensorCallback {
    /** A step is a rise of the magnitude above this (m/s^2, gravity included)... */
    public static final float STEP_THRESHOLD = 11.5f;
    /** ...after it fell back below this one since the previous step. */
    public static final float RESET_THRESHOLD = 10.5f;
    /** Rises closer together than this (0.25 s) are one step. */
    public static final long MIN_STEP_INTERVAL_NANOS = 250_000_000L;

    public final int kind;
    public final Object target;
    public boolean armed = true;
    /**
     * MIN_VALUE means no step yet, so the first step skips the interval check.
     */
    public long lastStepNanos = Long.MIN_VALUE;

    public SensorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSensorEvent(SensorEvent event) {
        // Only the first three values are read: the x, y and z acceleration.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Example: a phone at rest reads about 9.8, so it re-arms; a stride peak of 12 then counts
        // once.
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        // Because of the gap between the two thresholds, jitter around a single level cannot count
        // twice.
        if (magnitude < RESET_THRESHOLD) {
            armed = true;
            return;
        }
        // Timestamps are in nanoseconds, so a second rise 0.2 s after the last step is dropped.
        if (!armed || magnitude < STEP_THRESHOLD
                || (lastStepNanos != Long.MIN_VALUE && event.timestamp - lastStepNanos < MIN_STEP_INTERVAL_NANOS)) {
            return;
        }
        armed = false;
        lastStepNanos = event.timestamp;
        StepCounterService service = (StepCounterService) target;
        StepCounterService.Companion.setStepDetected(true);
        // A missing row for today counts from zero. LocalDate.now() uses the device's default time
        // zone.
        DayRecord today = service.getDayRepository().findByDate(LocalDate.now());
        // The service's save task takes today's whole count.
        new GoalActionTask(service, (today == null ? 0 : today.steps) + 1, 2).call();
    }
}
