package tasks;

/** Makes the next task from a successful task's result. */
public interface SuccessContinuation {
    /**
     * Returns the next task; it may also throw instead of returning.
     */
    TaskImpl then(Object result) throws Exception;
}
