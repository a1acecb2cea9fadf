package activity;

/** Holds one runnable until the deferred task runs it once. */
public final class PendingRunnableHolder {
    /**
     * Null when no runnable is waiting.
     */
    public Runnable pending;
}
