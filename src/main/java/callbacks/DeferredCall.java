package callbacks;

import result.ResultCallback;

/**
 * Hands a failure status to a callback, on the thread that runs it; kind names the caller.
 */
public final class DeferredCall implements Runnable {
    public final Object owner;
    public final ResultCallback callback;
    public final int status;
    public final int kind;

    public DeferredCall(Object owner, ResultCallback callback, int status, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the status reaches the callback; owner and kind are kept with the call but not read
        // here.
        callback.onResult(status);
    }
}
