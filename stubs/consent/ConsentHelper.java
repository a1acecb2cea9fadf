/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package consent;

import app.tasks.AppMeasurementImpl;

/** Clears the stored consent marker when consent mode asks for it; not active here. */
public final class ConsentHelper {
    public final Object runtime;

    public ConsentHelper(AppMeasurementImpl runtime) {
        this.runtime = runtime;
    }

    public boolean isActive() {
        return false;
    }

    public boolean needsClear() {
        return false;
    }
}
