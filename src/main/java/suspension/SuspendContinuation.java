package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a suspend function (Kotlin's ContinuationImpl). */
public abstract class SuspendContinuation extends ContinuationImpl {
    /**
     * completion is resumed with the result when this frame finishes.
     */
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
