/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import com.google.android.gms.internal.measurement.e1_2;

/** What the runtime starts with: its start time and the init data, if any. */
public final class InitParams {
    public final long initialTimestamp;
    public final e1_2 initData;

    public InitParams(long initialTimestamp, e1_2 initData) {
        this.initialTimestamp = initialTimestamp;
        this.initData = initData;
    }
}
