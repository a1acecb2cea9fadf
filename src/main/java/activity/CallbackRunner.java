/*
 * Drains a shared, lock-guarded list of runnables in one pass.
 */
package activity;

import java.util.ArrayList;

/** Callbacks waiting for one moment; running them empties the list. */
public final class CallbackRunner {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public static void runCallbacks(CallbackRunner runner) {
        ArrayList<Runnable> pending;
        // Copying and clearing under the lock, then running outside it, keeps the lock free while
        // callbacks run, so they can queue entries for the next run.
        synchronized (runner.callbacks) {
            pending = new ArrayList<>(runner.callbacks);
            runner.callbacks.clear();
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
