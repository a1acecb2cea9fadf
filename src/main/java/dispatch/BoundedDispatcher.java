package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs queued tasks on a delegate with a count of running workers; each worker
 * (app.tasks.TaskRunnable kind 23) drains the queue and hands back to the delegate after a run of
 * tasks when the delegate asks for it.
 */
public final class BoundedDispatcher {
    /** Where workers run. */
    public interface Delegate {
        boolean isDispatchNeeded();

        void dispatch(BoundedDispatcher dispatcher, Runnable worker);
    }

    /**
     * Binds to the field by name, so renaming workers breaks class loading. The field must stay a
     * volatile int.
     */
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "workers");

    public Delegate delegate;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int workers;

    /** The next queued task; with none, the calling worker ends and null is returned. */
    public Runnable obtainTask() {
        Runnable next = queue.poll();
        if (next == null) {
            // The count drops only when the queue is empty, so a worker that gets null must stop.
            runningWorkers.decrementAndGet(this);
        }
        return next;
    }
}
