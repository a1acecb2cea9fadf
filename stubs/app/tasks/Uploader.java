/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Uploads batches; nothing is sent here. */
public final class Uploader extends ComponentBase {
    public Uploader(ServiceCore core) {
        super(core);
    }
}
