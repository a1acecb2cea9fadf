package sessions;

import tasks.TaskHandle;

/**
 * Runs a session's jobs on its own executor.
 */
public final class SessionWorker {
    /**
     * Created with the worker; each worker owns its own executor.
     */
    public final TaskHandle.Executor executor = new TaskHandle.Executor();
}
