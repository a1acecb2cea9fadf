/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Schedules uploads; with nothing uploaded it only holds its core. */
public final class UploadScheduler {
    public final ServiceCore core;

    public UploadScheduler(ServiceCore core) {
        this.core = core;
    }
}
