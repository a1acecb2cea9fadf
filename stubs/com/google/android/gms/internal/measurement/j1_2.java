/*
 * Stand-in for the Firebase Analytics measurement client (not served here): it takes the tasks the
 * app hands it, such as a logged event, and sends and keeps nothing.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

public class j1_2 {
    public final Context context;

    public j1_2(Context context) {
        this.context = context;
    }

    /** Takes a measurement task; the stand-in has no service to run it against. */
    public final void f(t1_2 task) {
        if (Log.isLoggable("FA", Log.VERBOSE)) {
            Log.v("FA", "Event not sent (no measurement service): " + task.name);
        }
    }
}
