package ya;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import wa.d_2;

/**
 * A suspend block (Kotlin's SuspendLambda under its shrunk name): a makes a fresh instance bound to
 * its argument, and the body runs in o.
 */
public abstract class g_2 extends SuspendLambda implements d_2 {

    public g_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    /** Creates the instance that runs the block for the given argument. */
    public d_2 a(Object argument, d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
