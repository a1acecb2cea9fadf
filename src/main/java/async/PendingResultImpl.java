/*
 * Keeps the value from the first call to complete. Every method locks this same instance, so
 * readers always see value and completed change together.
 */
package async;

/** A pending result completed once; later completions are ignored. */
public final class PendingResultImpl implements PendingResult {
    private Object value;
    private boolean completed;

    public synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        value = result;
        completed = true;
        notifyAll();
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object getCompleted() {
        // Checked first so that complete(null) is still told apart from a result that has not
        // arrived.
        if (!completed) {
            throw new IllegalStateException("This result has not completed yet");
        }
        return value;
    }
}
