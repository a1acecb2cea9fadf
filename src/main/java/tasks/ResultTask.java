package tasks;

import java.util.concurrent.Executor;

/** The outcome of asynchronous work: a result, an exception, or canceled. */
public abstract class ResultTask {
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; a failed task throws TaskExecutionException, a canceled one CancellationException. */
    public abstract Object getResult();

    public abstract Exception getException();

    /**
     * Returns a task so registrations chain; TaskImpl returns itself and runs a listener at once
     * if complete.
     */
    public abstract ResultTask addFailureListener(Executor executor, FailureCallback listener);
}
