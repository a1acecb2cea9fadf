package sync;

/**
 * Holds a pending continuation; cancel() gives it up (DispatchFunction arity 13 calls it when the
 * job it waits on completes).
 */
public interface ContinuationHolder {
    /**
     * Gives up the held continuation; implementations decide what a second call does.
     */
    void cancel();
}
