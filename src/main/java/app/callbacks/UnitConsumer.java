package app.callbacks;

import core.Callback;

/**
 * Callback taking one argument and returning an Object.
 */
public interface UnitConsumer extends Callback {
    Object apply(Object obj);
}
