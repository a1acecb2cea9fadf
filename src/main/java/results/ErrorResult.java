package results;

import states.ResultEvent;

/**
 * The operation failed with cause.
 */
public final class ErrorResult extends ResultEvent {
    public final Throwable cause;

    /**
     * cause is kept as given; nothing here checks it for null.
     */
    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
