package ya;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wa.d_2;

/**
 * The frame of a suspend function (Kotlin's ContinuationImpl under its shrunk name): resuming it
 * runs o, the function's body, from the label the frame stores.
 */
public abstract class c_2 extends ContinuationImpl implements d_2 {

    public c_2(d_2 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
