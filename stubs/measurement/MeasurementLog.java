package measurement;

import android.util.Log;

/**
 * Stand-in for the measurement SDK's log (not served here): writes to the "FA" log tag.
 */
public final class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);

    /** One log level. */
    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }
    }
}
