package loading;

/**
 * The outcome of a load: status 0 with its value, or a failure status.
 */
public final class LoadResult {
    public final int status;
    public final Object value;

    /**
     * value has meaning only when status is 0.
     */
    public LoadResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
