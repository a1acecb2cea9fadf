package tasks;

/** Hears a task's exception when it fails. */
public interface FailureCallback {
    /**
     * ListenerEntry calls this only for tasks neither successful nor canceled.
     */
    void onFailure(Exception exception);
}
