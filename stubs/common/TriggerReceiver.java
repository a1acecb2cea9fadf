/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.AppMeasurementImpl;
import app.tasks.TriggerTask;

/** Starts trigger registration when the platform says triggers are available. */
public final class TriggerReceiver extends BroadcastReceiver {
    public final AppMeasurementImpl runtime;

    public TriggerReceiver(AppMeasurementImpl runtime) {
        this.runtime = runtime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            new TriggerTask(runtime.frontend, 0).run();
        }
    }
}
