package consentsdk;

import errors.AdError;

/**
 * Stand-in for the User Messaging Platform's internal error, turned into the public FormError.
 */
public final class FormError extends Exception {
    public final int code;

    public FormError(String message, int code) {
        super(message);
        this.code = code;
    }

    public AdError toAdError() {
        return new AdError(code, getMessage());
    }
}
