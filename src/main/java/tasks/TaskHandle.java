package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A job handed to an executor.
 */
public final class TaskHandle {
    /** A single-thread executor whose submissions return TaskHandles. */
    public static final class Executor {
        /**
         * One worker thread, so submitted jobs run one at a time in submission order.
         */
        private final ExecutorService service = Executors.newSingleThreadExecutor();

        public TaskHandle submit(Callable<?> job) {
            service.submit(job);
            return new TaskHandle();
        }
    }
}
