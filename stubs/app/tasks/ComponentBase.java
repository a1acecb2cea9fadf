/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.Context;

/** A part of the measurement runtime; owner is the runtime (or the upload core) it belongs to. */
public class ComponentBase {
    public final Object owner;
    public boolean initialized;

    public ComponentBase(Object owner) {
        this.owner = owner;
    }

    /** Joins the owner's count of registered components. */
    public void register() {
        if (owner instanceof ServiceCore) {
            ((ServiceCore) owner).registeredCount++;
        }
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final AppMeasurementImpl runtime() {
        return owner instanceof ServiceCore ? ((ServiceCore) owner).runtime : (AppMeasurementImpl) owner;
    }

    public MeasurementLogger logger() {
        return runtime().logger;
    }

    public Context context() {
        return runtime().context;
    }

    public PreferenceStore prefs() {
        return runtime().prefs;
    }

    public ViewPagerAdapter config() {
        return runtime().config;
    }

    public AppMetadata appMetadata() {
        return runtime().appMetadata;
    }
}
