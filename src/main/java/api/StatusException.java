package api;

/**
 * A failure with a service status code.
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // For example, code 404 and message "Not found" give "404: Not found"; a null status
        // throws NullPointerException here.
        super(status.code + ": " + status.message);
        this.status = status;
    }

    /** A service status: its code and message. */
    public static final class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
