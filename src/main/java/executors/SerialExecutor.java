/*
 * Keeps a queue of wrapped tasks and at most one active task, handing the next to the executor
 * when the previous one finishes.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs submitted tasks one at a time, in order, on the executor it wraps. */
public final class SerialExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void submit(Runnable task) {
        // Scheduling in finally means a task that throws does not stall the queue.
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // The chain starts only when idle; otherwise the running task's finally picks up this one.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
