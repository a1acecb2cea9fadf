/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** The runtime's worker: the stand-in runs its work on the caller's thread. */
public final class ComponentHelper {
    public void checkOnWorkerThread() {
    }
}
