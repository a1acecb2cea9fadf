package handlers;

/**
 * Whether a handler took its input.
 */
public enum HandlerStatus {
    /**
     * The handler took the value.
     */
    SUCCESS,
    /**
     * The handler did not take the value.
     */
    FAILURE
}
