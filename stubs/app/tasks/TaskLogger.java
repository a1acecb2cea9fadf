/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.util.Log;

/** The measurement log's level check, under the tag FA. */
public final class TaskLogger {
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}
