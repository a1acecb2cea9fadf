package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreateCallbacks;

/**
 * Posted steps of an activity relaunch: kind 1 marks the callbacks with the relaunched token,
 * kind 2 unregisters them from the application.
 */
public final class k_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public Object E;

    public k_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 1 sets the token; every other kind falls to the unregister branch.
        switch (kind) {
            case 1:
                ((RecreateCallbacks) first).currentlyRecreatingToken = second;
                return;
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
