/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** Starts trigger registration. */
public final class TriggerTask implements Runnable {
    public final FrontendService frontend;
    public final int kind;

    public TriggerTask(FrontendService frontend, int kind) {
        this.frontend = frontend;
        this.kind = kind;
    }

    @Override
    public void run() {
        frontend.registerTriggers();
    }
}
