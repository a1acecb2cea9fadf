/*
 * Single-use asynchronous result guarded by its own monitor. One of setResult, setException or
 * setCanceled completes it, and a second completion throws. Listener entries wait in a list, and
 * flushListeners hands them the complete task. Completion and listener adding both end with a
 * flush, so a listener added before or after completion runs exactly once.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A task completed once, by setResult, setException or setCanceled. Its listeners run when it
 * completes, or at once when added to a complete task.
 */
public final class TaskImpl extends ResultTask {
    /**
     * Entries not yet run; flushListeners empties it only after completion.
     */
    public final List<ListenerEntry> listeners = new ArrayList<>();
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        // Success means complete with neither cancel nor exception; a null result still counts.
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized Object getResult() {
        // The checks run in order, so a canceled task throws CancellationException before an
        // exception is looked at.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        // Flushed after leaving the lock, so listener code never runs while this task's monitor is
        // held.
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        flushListeners();
    }

    public void setCanceled() {
        synchronized (this) {
            checkNotComplete();
            complete = true;
            canceled = true;
        }
        flushListeners();
    }

    /**
     * Ensures only the first completion wins; later attempts throw instead of overwriting the
     * outcome.
     */
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Hands a complete task to each waiting listener, once. */
    public void flushListeners() {
        List<ListenerEntry> waiting;
        synchronized (this) {
            // Before completion listeners stay queued; the completing call flushes them later.
            if (!complete) {
                return;
            }
            // Copied and cleared under the lock, so two concurrent flushes cannot run the same
            // entry twice.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Each entry decides from the task's state whether its callback runs and on which
        // executor.
        for (ListenerEntry listener : waiting) {
            listener.onComplete(this);
        }
    }

    @Override
    public TaskImpl addFailureListener(Executor executor, FailureCallback listener) {
        synchronized (this) {
            listeners.add(new ListenerEntry(executor, listener));
        }
        // If the task is already complete, this flush runs the new listener at once.
        flushListeners();
        return this;
    }
}
