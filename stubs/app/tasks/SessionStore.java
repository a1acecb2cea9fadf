/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Stored session state of the upload side. */
public final class SessionStore extends ComponentBase {
    public SessionStore(ServiceCore core) {
        super(core);
    }
}
