/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

/** The upload side's event database; the stand-in keeps none, so it is never available. */
public final class MeasurementDatabase extends ComponentBase {
    public MeasurementDatabase(ServiceCore core) {
        super(core);
    }

    public void deleteExpired() {
    }

    public void checkReady() {
    }

    public boolean isAvailable() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        throw new IllegalStateException("No measurement database");
    }
}
