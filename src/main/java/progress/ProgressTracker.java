package progress;

/**
 * Follows a running job's progress until stopped.
 */
public final class ProgressTracker {
    public boolean stopped;

    public void stop() {
        // Once true it stays true; nothing here clears it.
        stopped = true;
    }
}
