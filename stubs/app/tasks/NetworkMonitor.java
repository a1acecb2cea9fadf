/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Watches connectivity for uploads; with nothing uploaded it only holds its core. */
public final class NetworkMonitor {
    public final ServiceCore core;

    public NetworkMonitor(ServiceCore core) {
        this.core = core;
    }
}
