package sync;

/** A lock that any thread may release, as a coroutine mutex is. */
public interface Mutex {
    void lock();

    /**
     * Any thread may call this; DefaultMutex throws when it is not locked.
     */
    void unlock();

    boolean isLocked();
}
