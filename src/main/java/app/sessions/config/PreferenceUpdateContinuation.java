/*
 * Holds the suspended state of PreferenceUpdater.update. On resume it stores the result, sets the
 * sign bit of label and re-enters update with null for both value arguments and itself as the
 * continuation.
 */
package app.sessions.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceUpdater updater;

    public PreferenceUpdateContinuation(PreferenceUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.update(null, null, this);
    }
}
