/*
 * Wraps one lifecycle event so it can be posted.
 */
package androidx.lifecycle;

/** Dispatches one lifecycle event once. */
public final class f1_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean done;

    public f1_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // Later runs do nothing, so the event is delivered once even if the runnable runs twice.
        if (!done) {
            registry.handleLifecycleEvent(event);
            done = true;
        }
    }
}
