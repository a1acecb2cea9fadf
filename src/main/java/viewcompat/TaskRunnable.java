/*
 * Carries a banner load's context, format, request, extra value and callback to a worker thread,
 * where run passes them to a new bs and calls its o with the callback.
 */
package viewcompat;

import android.content.Context;

import com.google.android.gms.internal.ads.bs;

import adcallback.LoadCallback;

import adrequest.AdFormat;
import adrequest.AdRequestListener;

/**
 * Runs a banner load on a worker thread; kind names the caller.
 */
public final class TaskRunnable implements Runnable {
    public final Context context;
    public final AdFormat format;
    public final AdRequestListener request;
    public final Object extra;
    public final LoadCallback callback;
    public final int kind;

    public TaskRunnable(Context context, AdFormat format, AdRequestListener request, Object extra, LoadCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.extra = extra;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null listener gives bs a null request instead of throwing a NullPointerException.
        new bs(context, format, request == null ? null : request.request, extra, 0).o(callback);
    }
}
