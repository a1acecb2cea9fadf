/*
 * Builds the interstitial fallback chain used by InterstitialAdManager.loadAndShow. When the first
 * request for loadUnitId fails, a default-branch lambda requests showUnitId. Its failure moves to
 * branch 1 (retryUnitId) and then branch 0 (fallbackUnitId). A TaskRunnable carrying onFailure
 * ends the chain. requestAd does nothing once the manager's handler is null, so later steps stop
 * after a successful load or a show() call.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sessions.TaskRunnable;

import kotlin.Unit;

public final class AdShowLambda extends Lambda implements Function0 {
    /**
     * 0 requests fallbackUnitId, 1 requests retryUnitId, and any other value requests showUnitId.
     */
    public final int branch;
    public final InterstitialAdManager owner;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public AdShowLambda(InterstitialAdManager manager, Function0 onSuccess, Function0 onFailure, int branch) {
        super(0);
        this.branch = branch;
        this.owner = manager;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        switch (branch) {
            case 0:
                // This is the last unit. The failure handler wraps onFailure instead of another
                // AdShowLambda, so the chain ends.
                InterstitialAdManager.requestAd(owner, owner.fallbackUnitId, onSuccess, new TaskRunnable(owner, 3, onFailure));
                return;
            case 1:
                InterstitialAdManager.requestAd(owner, owner.retryUnitId, onSuccess, new AdShowLambda(owner, onSuccess, onFailure, 0));
                return;
            default:
                InterstitialAdManager.requestAd(owner, owner.showUnitId, onSuccess, new AdShowLambda(owner, onSuccess, onFailure, 1));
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
            default:
                run();
                return unit;
        }
    }
}
