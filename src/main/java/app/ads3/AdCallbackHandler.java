/*
 * Holds an owner object and an extra object and reads them differently per entry point: as a
 * native ad loader and optional consumer when an ad loads, as an uploader and its argument when
 * run as a guarded task, or as two signal sinks when forwarding. The kind field matters only in
 * run(), where 1 deletes stored events by id and any other value records dropped-event counts.
 */
package app.ads3;

import app.callbacks.UnitConsumer;
import app.eventstore.EventStore;
import app.guard.GuardedTask;
import app.listeners.RequestCounter;
import app.nativeads.NativeAdCallback;
import app.reporting.encoders.Preconditions;
import app.signals.Signal;
import app.signals.SignalSink;
import app.transportlog.DropReason;
import app.upload.DroppedEvent;
import app.upload.EventUploader;

import com.google.android.gms.ads.nativead.NativeAd;
import ads.NativeAdRequest;
import com.google.android.gms.internal.ads.hr;

import java.util.Map;
import java.util.Set;

public final class AdCallbackHandler
        implements GuardedTask, SignalSink, NativeAdCallback {
    /**
     * kind picks the branch in run(); owner and extra are cast to whatever type the called method
     * expects, so a mismatched object fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public AdCallbackHandler(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(hr ad) {
        NativeAdRequest loader = (NativeAdRequest) owner;
        UnitConsumer consumer = (UnitConsumer) extra;
        Preconditions.checkNotNull(loader, "this$0");
        // The ad shown before is destroyed before the new one replaces it, so the loader holds
        // only the latest ad; a null consumer still leaves the ad stored.
        NativeAd previous = loader.shownAd;
        if (previous != null) {
            previous.destroy();
        }
        loader.shownAd = ad;
        ad.setOnPaidEventListener(new RequestCounter(11));
        if (consumer != null) {
            consumer.apply(ad);
        }
    }

    @Override
    public final Object run() {
        int i = kind;
        Object argument = extra;
        Object target = owner;
        switch (i) {
            case 1: {
                EventUploader uploader = (EventUploader) target;
                Iterable iterable = (Iterable) argument;
                EventStore store = (EventStore) uploader.eventStore;
                store.getClass();
                // An empty id collection skips the database entirely; otherwise all ids are
                // removed by one statement.
                if (iterable.iterator().hasNext()) {
                    String s = "DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable);
                    store.getDatabase().compileStatement(s).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) target;
                Map map = (Map) argument;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value is an Integer count widened to long, and every entry becomes one
                    // dropped-event record under its key with reason INVALID_PAYLOD.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason payload = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore store = (EventStore) uploader.metricsStore;
                    store.getClass();
                    store.recordDropped(new DroppedEvent(count, key, payload));
                }
                return null;
            }
        }
    }

    @Override
    public final void forward(Signal signal) {
        SignalSink first = (SignalSink) owner;
        SignalSink second = (SignalSink) extra;
        // owner receives the signal before extra; if owner throws, extra never sees it.
        first.forward(signal);
        second.forward(signal);
    }
}
