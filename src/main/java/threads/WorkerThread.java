package threads;

import android.util.Log;

/**
 * A thread that works on one value; kind names the work (1: log it).
 */
public final class WorkerThread extends Thread {
    public final int kind;
    public final String value;

    public WorkerThread(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // kind is not read; every worker logs value at debug level under this tag.
        Log.d("WorkerThread", value);
    }
}
