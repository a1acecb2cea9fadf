package app.callbacks;

import core.Callback;

import kotlin.jvm.functions.Function1;

/**
 * Callback taking one argument and returning an Object. Implementers define apply or invoke;
 * each leads to the other.
 */
public interface UnitConsumer extends Callback, Function1 {
    default Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }

    default void accept(Object obj) {
        apply(obj);
    }
}
