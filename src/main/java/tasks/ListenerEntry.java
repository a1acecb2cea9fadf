package tasks;

import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

/**
 * One listener on a task, with the executor it runs on. The constructor used names its role: on
 * failure, on success or on cancel. source is the lock the listener is read under; result is the
 * task this entry completes when it is itself a task's listener.
 */
public final class ListenerEntry implements SuccessCallback, FailureCallback, CancelCallback {
    private static final int CANCEL = 0;

    public final Executor executor;
    public final Object source = new Object();
    public Object listener;
    private final int kind;
    public TaskImpl result;

    private ListenerEntry(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public ListenerEntry(Executor executor, FailureCallback listener) {
        this(executor, listener, 15);
    }

    public ListenerEntry(Executor executor, SuccessCallback listener) {
        this(executor, listener, 16);
    }

    public ListenerEntry(Executor executor, CancelCallback listener) {
        this(executor, listener, CANCEL);
    }

    /** Runs this listener's callback for the complete task, when its role calls for it. */
    public void onComplete(TaskImpl task) {
        boolean run;
        // kind 15 fires on failure and 16 on success; CANCEL and any other kind fall to default
        // and fire only on cancel.
        switch (kind) {
            case 15:
                // Failure here means neither successful nor canceled; flushListeners calls this
                // only for a complete task.
                run = !task.isSuccessful() && !task.isCanceled();
                break;
            case 16:
                run = task.isSuccessful();
                break;
            default:
                if (task.isCanceled()) {
                    executor.execute(() -> {
                        // The callback runs under source and skips a null listener, so setting
                        // listener to null under source stops later calls.
                        synchronized (source) {
                            if (listener != null) {
                                ((CancelCallback) listener).onCanceled();
                            }
                        }
                    });
                }
                // Returns here, so the cancel path never reaches the TaskRunnable below.
                return;
        }
        if (run) {
            executor.execute(new TaskRunnable(this, kind, task));
        }
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
