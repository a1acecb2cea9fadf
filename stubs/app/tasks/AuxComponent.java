/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

public final class AuxComponent extends ComponentBase {
    public AuxComponent(AppMeasurementImpl owner) {
        super(owner);
    }

    public void attach() {
        register();
    }
}
