package animation;

/** An animation load's outcome: its value, or the exception it failed with. */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    /**
     * Both are stored as given; neither is checked.
     */
    public TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
