/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.util.Log;

/** The runtime's log, one channel per level, under the tag FA. */
public final class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel notice = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
