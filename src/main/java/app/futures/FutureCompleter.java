package app.futures;

/**
 * Resolves one ResultFuture once: tag names the operation, and every reference is dropped after
 * the future is resolved.
 */
public final class FutureCompleter {
    public Object tag;
    public ResultFuture future;
    public Object cancellationFuture;
    /**
     * Starts false; it records whether setting the result has been tried.
     */
    public boolean attemptedSetting;

    public FutureCompleter(Object tag, ResultFuture future) {
        this.tag = tag;
        this.future = future;
    }
}
