package tasks;

/**
 * A continuation and the task its outcome completes (app.tasks.TaskRunnable kinds 12 and 13);
 * chained, the continuation returns a task whose outcome completes resultTask.
 */
public final class ContinuationListener implements SuccessCallback, FailureCallback, CancelCallback {
    /** Makes a value, or with chaining a task, from a complete task. */
    public interface Continuation {
        Object then(ResultTask task) throws Exception;
    }

    /**
     * continuation and resultTask must be set before any callback; resultTask is used unchecked.
     */
    public Continuation continuation;
    public TaskImpl resultTask;

    @Override
    public void onSuccess(Object value) {
        // resultTask takes one outcome: a second set call throws IllegalStateException from
        // TaskImpl.
        resultTask.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
