package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A job handed to an executor: its future.
 */
public final class TaskHandle {
    public final Future<?> future;

    public TaskHandle(Future<?> future) {
        this.future = future;
    }

    /** A single-thread executor whose submissions return TaskHandles. */
    public static final class Executor {
        private final ExecutorService service = Executors.newSingleThreadExecutor();

        public TaskHandle submit(Callable<?> job) {
            return new TaskHandle(service.submit(job));
        }
    }
}
