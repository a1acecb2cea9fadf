/*
 * Counts the user's steps in an Android service and adds them to the current day's stored record.
 * It uses the hardware step-counter sensor when the device has one and otherwise registers an
 * accelerometer-based listener. Each step-counter event is turned into a delta against the
 * previous cumulative reading and written to the day row on a single-thread IO scope, which also
 * updates the remaining-goal count. The companion flags and date are shared with other code.
 * onCreate sets them, registers listeners, takes a wake lock and starts the loop, and onDestroy
 * undoes each of these.
 */
package com.zalrino.stepcounter.service

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import androidx.lifecycle.Observer
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.ObserverWrapper
import repository.DayRepository
import sensor.SensorCallback
import stepservice.BaseService
import stepservice.SensorCallbackListener
import stepservice.StepCounterLoop
import tasks.PendingRunnable
import util.DeviceUtils

class StepCounterService : BaseService(), SensorEventListener {
    val tag = "MY_APPLICATION_ZALRINO"
    lateinit var dayRepository: DayRepository
    lateinit var sensorManager: SensorManager
    lateinit var wakeLock: PowerManager.WakeLock
    /**
     * Limited to a parallelism of one, so at most one task of this scope runs at a time and day
     * updates are applied in launch order.
     */
    val ioScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + Job())
    /**
     * Last cumulative step-counter value seen; 0 means no baseline has been taken yet.
     */
    private var lastStepCount = 0
    val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: PendingRunnable? = null
    private var accelerometerListener: SensorEventListener? = null

    companion object {
        var stepDetected = false
        /**
         * True from the end of onCreate until onDestroy.
         */
        @JvmField var running = false

        var today: LocalDate = LocalDate.now()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        sensorManager = (this.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            // Fallback used only when no step-counter sensor exists. Only this path sets
            // accelerometerListener, so onDestroy unregisters it only in this case.
            accelerometerListener = SensorCallbackListener(SensorCallback(17, this))
            sensorManager.registerListener(
                accelerometerListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "$tag::WakeLockTag"
        )
        // Taken without a timeout, so the CPU stays awake until the release in onDestroy.
        wakeLock.acquire()

        running = true
        today = LocalDate.now()

        this.also {
            ioScope.launch {
                StepCounterLoop(this@StepCounterService).start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        stepDetected = false
        sensorManager.unregisterListener(this)
        accelerometerListener?.let { sensorManager.unregisterListener(it) }
        pendingRunnable?.let { handler.removeCallbacks(it) }
        wakeLock.release()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val deviceSteps = event.values[0].toInt()
            // The first reading only sets the baseline for later deltas
            if (lastStepCount == 0) {
                lastStepCount = deviceSteps
                return
            }
            stepDetected = true
            // Replaces any pending runnable, so it runs only after 5 seconds pass with no new step
            // reading.
            pendingRunnable?.let { handler.removeCallbacks(it) }
            pendingRunnable = PendingRunnable(1)
            handler.postDelayed(pendingRunnable!!, 5000)

            // Example: a baseline of 1000 and a reading of 1012 give 12 steps to add and a new
            // baseline of 1012. A lower reading gives a negative delta, which adds nothing but
            // still becomes the new baseline.
            val stepsToAdd = deviceSteps - lastStepCount
            lastStepCount = deviceSteps
            if (stepsToAdd > 0) {
                // The day is read and written in one task on the single IO thread, so the next
                // reading starts from the row that this one wrote.
                DeviceUtils.launchTask(ioScope) {
                    val day = dayRepository.getCurrentDay() ?: return@launchTask
                    // Every later write copies the same snapshot with the same steps + stepsToAdd,
                    // so the steps are counted once per event.
                    dayRepository.updateDay(
                        day.copy(
                            steps = day.steps + stepsToAdd
                        )
                    )

                    val stepGoal = day.goal
                    // Skips goal tracking when no positive goal is set or the remaining count is
                    // exactly 0.
                    if (stepGoal <= 0 || day.notReachedGoal == 0) {
                        return@launchTask
                    }

                    // Example: 30 remaining minus 12 steps leaves 18, which is stored. If 10
                    // remain, the result is -2, and the day is marked with stepGoalStatus 1.
                    val notReachedGoal = day.notReachedGoal - stepsToAdd
                    if (notReachedGoal > 0) {
                        dayRepository.updateDay(
                            day.copy(
                                steps = day.steps + stepsToAdd,
                                notReachedGoal = notReachedGoal
                            )
                        )
                        return@launchTask
                    }

                    dayRepository.updateDay(
                        day.copy(
                            steps = day.steps + stepsToAdd,
                            notReachedGoal = notReachedGoal,
                            stepGoalStatus = 1
                        )
                    )
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not implemented.
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        intent?.let { it ->
            if (intent != null) {
                // Passing the service as lifecycle owner ties the observer to the service's
                // lifecycle. The observer only logs.
                dayRepository.dayLiveData(LocalDate.now()).observe(this, Observer {
                    Log.i(tag,"ob")
                })
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
