/*
 * One lambda class serves two unrelated jobs, chosen by branch. Branches 0 to 2 form a banner ad
 * retry chain on a BannerAdLoader. Branch 2 tries tertiaryUnitId and falls back to branch 1
 * (secondaryUnitId), then to branch 0 (primaryUnitId), then to the caller's callback. Any other
 * branch starts a fragment transition on the container and gives an OperationHolder a cancel
 * signal. The untyped owner, value and callback fields are cast differently per branch.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import app.callbacks.UnitConsumer;

import ads.BannerAdLoader;

import kotlin.jvm.internal.Lambda;
import db.OperationHolder;

import fragments.FragmentLogger;
import fragments.TransitionEffect;

import sessions.TaskRunnable;

import kotlin.Unit;

import wrappers.CallbackWrapper;

public final class AdRetryLambda extends Lambda implements Function0 {
    public final int branch;
    /**
     * This is a BannerAdLoader for branches 0 to 2 and a TransitionEffect otherwise. For banners,
     * value is the success consumer and callback is the final failure Function0. For transitions,
     * value is the transition and callback is an OperationHolder.
     */
    public final Object owner;
    public final ViewGroup container;
    public final Object value;
    public final Object callback;

    public AdRetryLambda(Object owner, ViewGroup container, Object value, Object callback, int branch) {
        super(0);
        this.branch = branch;
        this.owner = owner;
        this.container = container;
        this.value = value;
        this.callback = callback;
    }

    public final void run() {
        switch (branch) {
            case 0:
                BannerAdLoader loader = (BannerAdLoader) owner;
                // This is the last banner attempt. The caller's callback, wrapped in
                // CallbackWrapper mode 1, becomes the failure handler that ends the chain.
                loader.loadAd((String) loader.primaryUnitId, container, (UnitConsumer) value, new CallbackWrapper((Function0) callback, 1));
                return;
            case 1:
                BannerAdLoader loader2 = (BannerAdLoader) owner;
                String unitId = (String) loader2.secondaryUnitId;
                UnitConsumer consumer = (UnitConsumer) value;
                loader2.loadAd(unitId, container, consumer, new AdRetryLambda(loader2, container, consumer, (Function0) callback, 0));
                return;
            case 2:
                BannerAdLoader loader3 = (BannerAdLoader) owner;
                String unitId2 = (String) loader3.tertiaryUnitId;
                UnitConsumer consumer2 = (UnitConsumer) value;
                // This is the entry point of the banner chain. If the tertiary unit fails, a
                // branch 1 lambda tries the secondary unit next.
                loader3.loadAd(unitId2, container, consumer2, new AdRetryLambda(loader3, container, consumer2, (Function0) callback, 1));
                return;
            default:
                TransitionEffect fragment = (TransitionEffect) owner;
                // The started transition is stored in fragment.transition. A null result means it
                // could not start and is thrown as IllegalStateException, so the cancel signal
                // below is never set.
                if (((fragment.transition = fragment.transitionImpl.startTransition(container, value)) != null ? 1 : 0) == 0) {
                    throw new IllegalStateException(("Unable to start transition " + value + " for container " + container + ".").toString());
                }
                ((OperationHolder) callback).cancelSignal = new TaskRunnable(fragment, 1, container);
                // Logging happens only when FragmentLogger allows level 2, which is Android's
                // verbose level.
                if (FragmentLogger.isLoggable(2)) {
                    Log.v("FragmentManager", "Started executing operations from " + fragment.fromOperation + " to " + fragment.toOperation);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
