package measurement;

import android.os.Bundle;

import clock.DefaultClock;

/**
 * Stand-in for the measurement SDK's event logger: events are logged and kept nowhere.
 */
public final class EventLogger {
    public final MeasurementService service = new MeasurementService();
    private final DefaultClock clock = new DefaultClock();

    public DefaultClock getClock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean fromInterceptor, long timestampMillis) {
        android.util.Log.d("FA", origin + " event " + name + " at " + timestampMillis);
    }
}
