/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** The measurement service's binder over its core. */
public final class CoreBinder {
    public final ServiceCore core;

    public CoreBinder(ServiceCore core) {
        this.core = core;
    }
}
