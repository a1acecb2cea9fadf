package app.functions;

/**
 * A one-argument function typed over Object, for suspend lambdas (functions of Object) that are
 * also called as apply(argument).
 */
public interface UnitConsumer extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object argument);

    @Override
    default Object invoke(Object argument) {
        // invoke forwards to apply, so implementers write apply only.
        return apply(argument);
    }
}
