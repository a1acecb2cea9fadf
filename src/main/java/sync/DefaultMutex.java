package sync;

import java.util.concurrent.Semaphore;

/** A mutex over one permit; it may start locked, to be released by whoever it waits for. */
public final class DefaultMutex implements Mutex {
    private final Semaphore permit;

    public DefaultMutex(boolean locked) {
        // Zero permits means the mutex starts locked, so the first lock() waits for another
        // caller's unlock().
        this.permit = new Semaphore(locked ? 0 : 1);
    }

    @Override
    public void lock() {
        permit.acquireUninterruptibly();
    }

    @Override
    public void unlock() {
        // A free permit means it is not locked. Unlocking twice throws here rather than adding a
        // second permit.
        if (permit.availablePermits() > 0) {
            throw new IllegalStateException("This mutex is not locked");
        }
        permit.release();
    }

    @Override
    public boolean isLocked() {
        return permit.availablePermits() == 0;
    }
}
