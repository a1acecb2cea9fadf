package app.coroutines;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its work on a handler; delayed work it posted is taken back
 * through that handler.
 */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        // The handler's looper decides the thread the work runs on.
        this.handler = handler;
    }
}
