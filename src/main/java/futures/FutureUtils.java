package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads finished futures. */
public final class FutureUtils {

    private FutureUtils() {
    }

    /** The result of a future that is done, waiting through interrupts; a failure throws ExecutionException. */
    public static Object getDone(Future future) throws ExecutionException {
        // Fails fast instead of blocking on a future that has not finished.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // get on a done future won't block, so retry; the interrupt is restored in
                    // finally.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
