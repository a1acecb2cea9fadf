package common;

import java.util.concurrent.Callable;

/**
 * A job that applies a flag to its owner later, on a worker; kind names the caller.
 */
public final class DelayedAction implements Callable<Object> {
    public final Object owner;
    public final Boolean flag;
    public final int kind;

    public DelayedAction(Object owner, Boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Returns the flag as given, null included; owner and kind are not read here.
        return flag;
    }
}
