/*
 * Adapts a SensorCallback to the platform's SensorEventListener, so a sensor manager can drive the
 * callback directly.
 */
package stepservice;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import sensor.SensorCallback;

/**
 * Sensor listener that hands each event to a {@link SensorCallback}.
 */
public final class SensorCallbackListener implements SensorEventListener {
    public final SensorCallback callback;

    public SensorCallbackListener(SensorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Every reading is passed on unchanged, with no filtering or copying.
        callback.onSensorEvent(event);
    }

    /**
     * Accuracy changes are dropped; only readings reach the callback.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
