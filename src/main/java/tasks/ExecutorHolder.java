package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;
import common.SimpleExecutor;

/** The executors task listeners run on, and the way to run a Callable as a task. */
public final class ExecutorHolder {
    /** Runs each listener at once, on the thread that completed the task. */
    public static final SimpleExecutor defaultExecutor = new SimpleExecutor();

    private ExecutorHolder() {
    }

    /** A task the Callable's result, or its exception, completes. */
    public static TaskImpl call(Executor executor, Callable callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(new TaskRunnable(callable, 18, task));
        return task;
    }
}
