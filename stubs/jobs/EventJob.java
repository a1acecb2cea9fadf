package jobs;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the measurement SDK's job that logs one event on its worker: the stand-in records
 * nothing, it only logs the event.
 */
public final class EventJob implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventJob(Object owner, String appId, String name, Bundle params, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FA", appId + " event " + name);
    }
}
