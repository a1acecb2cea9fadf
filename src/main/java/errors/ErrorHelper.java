package errors;

/**
 * Fails a callback that was given a value it cannot handle.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void raise(Object value) {
        // Always throws, so a call ends its caller's path just as a throw would.
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
