/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Events kept on the device until upload; the stand-in keeps none. */
public final class LocalStore extends ComponentBase {
    public LocalStore(AppMeasurementImpl owner) {
        super(owner);
    }

    public void resetData() {
    }
}
