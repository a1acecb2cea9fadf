/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

/** The link to the device's measurement service. None is bound here, so work for it is dropped. */
public final class ServiceClient extends ComponentBase {
    public MeasurementService service;

    public ServiceClient(AppMeasurementImpl owner) {
        super(owner);
    }

    public void connect() {
        logger().verbose.log("No measurement service to bind to");
    }

    public void resetConnection() {
        service = null;
    }

    /** The id stays unset: there is no service to ask. */
    public void fetchInstanceId(AtomicReference reference) {
    }

    public AppInfo buildAppInfo(boolean forUpload) {
        return new AppInfo(context().getPackageName(), appMetadata().gmpAppId());
    }

    public void enqueue(Runnable task) {
        if (service == null) {
            logger().verbose.log("Task dropped: no measurement service");
        } else {
            task.run();
        }
    }

    public boolean canSendConsent() {
        return service != null;
    }

    public void refresh(boolean force) {
    }

    public void onScreenSent() {
    }
}
