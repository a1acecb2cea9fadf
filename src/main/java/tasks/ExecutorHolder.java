package tasks;

import common.SimpleExecutor;

/** The executor task listeners run on. */
public final class ExecutorHolder {
    /** Runs each listener at once, on the thread that completed the task. */
    public static final SimpleExecutor defaultExecutor = new SimpleExecutor();

    /**
     * No instances: the executor is shared through the static field only.
     */
    private ExecutorHolder() {
    }
}
