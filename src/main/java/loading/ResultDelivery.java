package loading;

import result.ResultCallback;

/**
 * Hands a loaded value to its callback, on the thread that runs it; kind names the caller.
 */
public final class ResultDelivery implements Runnable {
    public final Object owner;
    public final ResultCallback callback;
    public final Object value;
    public final int kind;

    /**
     * Nothing runs until run is called, so whoever posts it picks the thread.
     */
    public ResultDelivery(Object owner, ResultCallback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The value is handed over unchanged, null included.
        callback.onResult(value);
    }
}
