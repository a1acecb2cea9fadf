package tasks;

/**
 * The step run with a task's result; it starts the next job.
 */
public interface ResultStep {
    /**
     * The returned handle is that of the next job this step starts.
     */
    TaskHandle onResult(Object result);
}
