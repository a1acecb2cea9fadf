package tasks;

import java.util.concurrent.Executor;

import app.tasks.TaskRunnable;

/**
 * One listener on a task, with the executor it runs on. The constructor used names its role: on
 * completion, on failure, on success, on cancel, or the success continuation that completes a
 * result task. source is the lock the listener is read under (the continuation, for that role).
 */
public final class ListenerEntry implements SuccessCallback, FailureCallback, CancelCallback {
    private static final int CANCEL = 0;

    public final Executor executor;
    public final Object source;
    public Object listener;
    private final int kind;
    private final TaskImpl result;

    private ListenerEntry(Executor executor, Object source, Object listener, int kind, TaskImpl result) {
        this.executor = executor;
        this.source = source;
        this.listener = listener;
        this.kind = kind;
        this.result = result;
    }

    public ListenerEntry(Executor executor, CompletionCallback listener) {
        this(executor, new Object(), listener, 14, null);
    }

    public ListenerEntry(Executor executor, FailureCallback listener) {
        this(executor, new Object(), listener, 15, null);
    }

    public ListenerEntry(Executor executor, SuccessCallback listener) {
        this(executor, new Object(), listener, 16, null);
    }

    public ListenerEntry(Executor executor, CancelCallback listener) {
        this(executor, new Object(), listener, CANCEL, null);
    }

    public ListenerEntry(Executor executor, SuccessContinuation continuation, TaskImpl result) {
        this(executor, continuation, null, 17, result);
    }

    /** Runs this listener's callback for the complete task, when its role calls for it. */
    public void onComplete(TaskImpl task) {
        boolean run;
        switch (kind) {
            case 15:
                run = !task.isSuccessful() && !task.isCanceled();
                break;
            case 16:
                run = task.isSuccessful();
                break;
            case CANCEL:
                if (task.isCanceled()) {
                    executor.execute(() -> {
                        synchronized (source) {
                            if (listener != null) {
                                ((CancelCallback) listener).onCanceled();
                            }
                        }
                    });
                }
                return;
            default:
                run = true;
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
