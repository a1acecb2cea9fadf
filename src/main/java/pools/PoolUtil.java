package pools;

import app.support2.PooledEntry;

/**
 * Returns used {@link PooledEntry} nodes to their shared pool, so the next post reuses them.
 */
public final class PoolUtil {
    /** The pool keeps at most this many spare entries. */
    public static final int MAX_POOLED = 10000;

    private PoolUtil() {
    }

    /** Clears entry and puts it back in the pool; a null entry (nothing pending) is left alone. */
    public static void recycle(PooledEntry entry) {
        if (entry == null) {
            return;
        }
        // Cleared before pooling, so a spare entry keeps no value or subscriber reachable.
        entry.value = null;
        entry.subscriber = null;
        entry.next = null;
        // Locks on the pool list itself, so every user of the pool must lock the same list.
        synchronized (PooledEntry.pool) {
            // A full pool drops the entry for the garbage collector.
            if (PooledEntry.pool.size() < MAX_POOLED) {
                PooledEntry.pool.add(entry);
            }
        }
    }
}
