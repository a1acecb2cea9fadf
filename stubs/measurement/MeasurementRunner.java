package measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the measurement SDK's worker: its jobs run on the main looper here.
 */
public final class MeasurementRunner {
    public final MeasurementService service = new MeasurementService();
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
