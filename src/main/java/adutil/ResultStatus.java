package adutil;

/**
 * Whether a task was started.
 */
public enum ResultStatus {
    SUCCESS,
    /**
     * Means the task was not started, not that it failed later.
     */
    FAILURE
}
