package futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * A result set once, by success or failure.
 */
public final class SettableResult {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public boolean set(Object value) {
        // False when the future was already set, failed or cancelled.
        return future.set(value);
    }

    public boolean setFailure(Throwable cause) {
        return future.setException(cause);
    }
}
