package tasks;

import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

/**
 * Runs a continuation when its task completes and completes resultTask with the outcome; chained,
 * the continuation returns a task whose outcome completes resultTask.
 */
public final class ContinuationListener implements SuccessCallback, FailureCallback, CancelCallback {
    /** Makes a value, or with chaining a task, from a complete task. */
    public interface Continuation {
        Object then(ResultTask task) throws Exception;
    }

    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl resultTask;
    private final boolean chained;

    public ContinuationListener(Executor executor, Continuation continuation, TaskImpl resultTask, boolean chained) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
        this.chained = chained;
    }

    public void onComplete(TaskImpl task) {
        executor.execute(new TaskRunnable(this, chained ? 13 : 12, task));
    }

    @Override
    public void onSuccess(Object value) {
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
