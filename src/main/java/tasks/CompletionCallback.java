package tasks;

/** Hears that a task completed, however it ended. */
public interface CompletionCallback {
    /**
     * Gets the task itself; read its state, since it may have failed.
     */
    void onComplete(ResultTask task);
}
