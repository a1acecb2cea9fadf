/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** The front end's TCF update task. */
public final class OperatingSystemBase implements Runnable {
    public final FrontendService frontend;
    public final AppMeasurementImpl runtime;
    public final int kind;

    public OperatingSystemBase(FrontendService frontend, AppMeasurementImpl runtime, int kind) {
        this.frontend = frontend;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.updateTcf();
    }
}
