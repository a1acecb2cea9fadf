/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.util.Log;

/** One log level: a message, with up to two values after it. */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logArg(Object value, String message) {
        log(message + ": " + value);
    }

    public void logArgs(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
