package datastore;

import java.io.IOException;

/** The store's file could not be read as preferences. */
public final class CorruptionException extends IOException {
    /**
     * An IOException, so read's callers see it with other I/O failures. The cause may be null.
     */
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
