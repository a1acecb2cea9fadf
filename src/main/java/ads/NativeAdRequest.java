package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import adrequest.AdLoadError;
import adrequest.AdRequestBuilder;
import adrequest.AdRequestListener;

import app.ads.AdFallbackLambda;
import app.ads3.AdCallbackHandler;
import app.callbacks.UnitConsumer;

import defaults.EmptyCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sessions.TaskRunnable;

/**
 * Loads one native ad for a screen: gathers consent first (from an activity), then tries its
 * three native units in turn (unitId, recallUnitId, readyUnitId) under a 15 s limit. The
 * screen's onLoaded gets the ad; onFinished gets Boolean.TRUE when every unit failed or time ran
 * out.
 */
public final class NativeAdRequest {
    public final Context context;
    /** The request has ended: no unit is tried any more. */
    public boolean finished;
    public final String unitId;
    public final String recallUnitId;
    public final String readyUnitId;
    /** The native ad on show, destroyed when the next one arrives. */
    public NativeAd shownAd;
    /** The handler the timeout is posted on. */
    public Handler timeoutHandler;
    /** The pending timeout. */
    public Runnable timeout;

    public NativeAdRequest(Context context) {
        this.context = context;
        this.unitId = "YOUR_NATIVE_AD_UNIT_ID";
        this.recallUnitId = "YOUR_NATIVE_RECALL_AD_UNIT_ID";
        this.readyUnitId = "YOUR_NATIVE_READY_AD_UNIT_ID";
    }

    public final void load(Function1 onLoaded, Function1 onFinished) {
        // The timeout is set only when the request runs, so time spent gathering consent does not
        // count toward 15 s.
        Function0 request = () -> {
            Handler handler = new Handler(Looper.getMainLooper());
            timeoutHandler = handler;
            Runnable timeout = new CallbackRunner(new TaskRunnable(this, 4, onFinished), 0);
            this.timeout = timeout;
            // 15000 ms is 15 s; if no unit has loaded by then, the timeout ends the request.
            handler.postDelayed(timeout, 15000);
            new AdFallbackLambda(this, consumer(onLoaded), consumer(onFinished), 2).invoke();
            return Unit.INSTANCE;
        };
        ConsentManager consentManager = ConsentManager.instance;
        // Consent is gathered only from an activity; without a consent manager or an activity the
        // ad is requested at once.
        if (consentManager != null && context instanceof Activity) {
            // Without consent no ad is requested, and the screen is told the request ended.
            consentManager.gather((Activity) context, EmptyCallback.INSTANCE, request, () -> onFinished.invoke(Boolean.TRUE));
            return;
        }
        request.invoke();
    }

    /** The screen's callback as the unit chain takes it. */
    private static UnitConsumer consumer(Function1 callback) {
        return new UnitConsumer() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        };
    }

    /** Requests one native ad from unitId; onFailed runs when it does not fill. */
    public final void requestUnit(String unitId, Function1 onLoaded, Function0 onFailed) {
        // Once finished, later units in the chain are not requested.
        if (finished) {
            return;
        }
        UnitConsumer loaded = new UnitConsumer() {
            @Override
            public Object invoke(Object ad) {
                // Cancelling the timeout keeps it from ending a request that has already loaded.
                if (timeout != null) {
                    timeoutHandler.removeCallbacks(timeout);
                }
                // Set before onLoaded runs, so late failures and further unit requests do nothing.
                finished = true;
                return onLoaded.invoke(ad);
            }
        };
        AdLoader loader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new AdCallbackHandler(this, 0, loaded))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError error) {
                        // After a load, a late failure must not start the next unit.
                        if (!finished) {
                            onFailed.invoke();
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequestListener(new AdRequestBuilder()));
    }
}
