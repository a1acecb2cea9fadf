package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.s0_2;

import app.ui.BaseActivity;

/**
 * Broadcast receiver whose kind names its owner. 11: a screen's connectivity receiver, which
 * shows the screen's no-connection toast when the network goes away.
 */
public final class AppReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public AppReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 11: {
                // Kind 11 needs owner to be a BaseActivity, otherwise this throws
                // ClassCastException.
                BaseActivity activity = (BaseActivity) owner;
                // Shows the toast only if s0_2.g reports false and the screen has set a toast.
                if (!s0_2.g(context) && activity.noConnectionToast != null) {
                    activity.noConnectionToast.show();
                }
                return;
            }
            // Every other kind ignores the broadcast.
            default:
                return;
        }
    }
}
