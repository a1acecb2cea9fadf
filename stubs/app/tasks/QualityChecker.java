/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Checks upload quality. */
public final class QualityChecker extends ComponentBase {
    public QualityChecker(ServiceCore core) {
        super(core);
    }
}
