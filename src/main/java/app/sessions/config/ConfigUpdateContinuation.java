/*
 * Holds the suspended state of ConfigUpdater.update: owner, result and label carry what update
 * needs between suspensions, and resuming passes this same object back into update.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUpdateContinuation extends ContinuationImpl {
    public ConfigUpdater owner;
    public Object result;
    public int label;
    public final ConfigUpdater updater;

    public ConfigUpdateContinuation(ConfigUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before it is handed
        // back to update.
        this.label |= Integer.MIN_VALUE;
        return this.updater.update(this);
    }
}
