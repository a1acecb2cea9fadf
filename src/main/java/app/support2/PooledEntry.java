/*
 * A linked node pairing a value with a Subscription, recycled through one shared static pool.
 * obtain reuses the most recently pooled node while holding a lock on the pool, or allocates a new
 * node when the pool is empty.
 */
package app.support2;

import java.util.ArrayList;

public final class PooledEntry {
    public static final ArrayList pool = new ArrayList();
    public Object value;
    public PooledEntry next;
    public Subscription subscriber;

    public PooledEntry(Object value, Subscription subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public static PooledEntry obtain(Object value, Subscription subscriber) {
        ArrayList pool = PooledEntry.pool;
        synchronized (pool) {
            int size = pool.size();

            if (size > 0) {
                PooledEntry entry = (PooledEntry)pool.remove(size - 1);
                entry.value = value;
                entry.subscriber = subscriber;
                // Clearing next keeps a reused node from still linking into its old chain.
                entry.next = null;
                return entry;
            }
        }

        return new PooledEntry(value, subscriber);
    }
}
