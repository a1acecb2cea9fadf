/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.os.SystemClock;

/** Tracks engagement time in the foreground. */
public final class LifecycleTracker {
    /** Engagement time since the last restart. */
    public static final class Engagement {
        public long startedAt = SystemClock.elapsedRealtime();

        public void restart() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public final Engagement engagement = new Engagement();
}
