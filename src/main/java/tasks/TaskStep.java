package tasks;

/**
 * The step run when a task completes.
 */
public interface TaskStep {
    /**
     * Runs once the task completes; it may throw any Exception.
     */
    Object onComplete(PendingTask task) throws Exception;
}
