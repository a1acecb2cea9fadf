package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.tasks.TaskRunnable;

/**
 * Runs tasks on a delegate with at most `parallelism` workers at a time; each worker drains the
 * queue and hands back to the delegate after a run of tasks when the delegate asks for it.
 */
public final class BoundedDispatcher {
    /** Where workers run. */
    public interface Delegate {
        boolean isDispatchNeeded();

        void dispatch(BoundedDispatcher dispatcher, Runnable worker);
    }

    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "workers");

    public final Delegate delegate;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int workers;

    public BoundedDispatcher(Delegate delegate, int parallelism) {
        this.delegate = delegate;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        queue.add(task);
        if (runningWorkers.get(this) >= parallelism) {
            return;
        }
        runningWorkers.incrementAndGet(this);
        Runnable first = obtainTask();
        if (first != null) {
            delegate.dispatch(this, new TaskRunnable(first, this, 23));
        }
    }

    /** The next queued task; with none, the calling worker ends and null is returned. */
    public Runnable obtainTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            runningWorkers.decrementAndGet(this);
            if (queue.isEmpty() || runningWorkers.get(this) >= parallelism) {
                return null;
            }
            runningWorkers.incrementAndGet(this);
        }
    }
}
