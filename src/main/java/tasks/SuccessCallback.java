package tasks;

/** Hears a task's result when it succeeds. */
public interface SuccessCallback {
    /**
     * result may be null when the task was completed with setResult(null).
     */
    void onSuccess(Object result);
}
