/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package com.google.android.gms.internal.measurement;

import app.tasks.FrontendService;

/** Callback of a trigger URI registration: D is the trigger, E the front end. */
public class y4_2 {
    public final int kind;
    public Object D;
    public Object E;

    public y4_2(int kind, Object E) {
        this.kind = kind;
        this.E = E;
    }

    /** A billing client log entry (app.features.BillingSupportTask): sent nowhere. */
    public void w(Object entry) {
    }

    /** The registration failed: logged, and the front end's state is left as it was. */
    public void h(Throwable failure) {
        ((FrontendService) E).logger().error.logArg(failure, "registerTriggerAsync failed with throwable");
    }
}
