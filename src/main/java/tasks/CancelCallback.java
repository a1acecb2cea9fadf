package tasks;

/** Hears that a task was canceled. */
public interface CancelCallback {
    /**
     * ListenerEntry calls this only when the task is canceled, on its executor.
     */
    void onCanceled();
}
