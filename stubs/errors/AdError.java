package errors;

/**
 * Stand-in for the User Messaging Platform's FormError (not served here): what a consent request,
 * form load or form show reports when it fails.
 */
public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
