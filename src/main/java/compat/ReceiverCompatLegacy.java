package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/** Registers a receiver before API 33, where there are no export flags to pass. */
public final class ReceiverCompatLegacy {

    private ReceiverCompatLegacy() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        // flags is accepted to match the API 33 form and then dropped.
        return context.registerReceiver(receiver, filter, permission, scheduler);
    }
}
