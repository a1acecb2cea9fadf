package adutil;

/**
 * Starts work on a value in the background and tells whether it started.
 */
public interface StatusTask {
    /**
     * Returns once the work is started; it does not wait for the work to finish.
     */
    ResultStatus runAsync(String value);
}
