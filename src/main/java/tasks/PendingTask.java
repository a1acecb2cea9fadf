package tasks;

/**
 * A finished task handed to the step that follows it.
 */
public final class PendingTask {
    public final ResultTask task;

    public PendingTask(ResultTask task) {
        this.task = task;
    }
}
