/*
 * Computes its value at most once under the object's lock, so concurrent first reads run the
 * initializer once and all get the same result.
 */
package app.common;

import holders.FragmentHolder;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first access, then kept.
 */
public final class LazyValue implements FragmentHolder {
    private Function0 initializer;
    private Object value;
    private boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            // The flag, not a null check, marks completion, so a null result is kept too; if the
            // initializer throws, the next read tries again.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
