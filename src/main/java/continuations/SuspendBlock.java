package continuations;

import callbacks.ResumeCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of the given arity that resumes a ResumeCallback.
 */
public abstract class SuspendBlock extends SuspendLambda implements ResumeCallback {
    public SuspendBlock(int arity, ResumeCallback completion) {
        super(arity, completion);
    }

    /**
     * Makes a fresh block bound to value and completion, so each run keeps its own state.
     */
    public abstract ResumeCallback create(Object value, ResumeCallback completion);
}
