/*
 * Hands the registration straight to the Context overload that takes flags, so the caller's export
 * flags reach the platform as given.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Registers a receiver with its export flags (API 33 and later). */
public final class ReceiverCompatApi33 {

    private ReceiverCompatApi33() {
    }

    /**
     * Returns what Context.registerReceiver returns: the current sticky broadcast matching the
     * filter, or null when there is none.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
