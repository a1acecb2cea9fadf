/*
 * Builds a chain of native ad requests in which each failure callback is the next attempt. The
 * branch value picks the unit to request. Any value other than 0 or 1 starts from the first unit,
 * and onSuccess is passed unchanged to every attempt.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import app.callbacks.UnitConsumer;

import ads.NativeAdRequest;

import kotlin.jvm.internal.Lambda;

import sessions.TaskRunnable;

import kotlin.Unit;

/**
 * Same three-step chain on NativeAdRequest, taking unitId, then recallUnitId, then readyUnitId,
 * and finally a task that wraps onFailure.
 */
public final class AdFallbackLambda extends Lambda implements Function0 {
    /**
     * 0 requests readyUnitId, 1 requests recallUnitId, and any other value requests unitId.
     */
    public final int branch;
    public final NativeAdRequest owner;
    public final UnitConsumer onSuccess;
    public final UnitConsumer onFailure;

    public AdFallbackLambda(NativeAdRequest loader, UnitConsumer onSuccess, UnitConsumer onFailure, int branch) {
        super(0);
        this.branch = branch;
        this.owner = loader;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        switch (branch) {
            case 0:
                // This is the final attempt. Its failure handler is a TaskRunnable carrying
                // onFailure, so the chain ends here and does not loop.
                owner.requestUnit(owner.readyUnitId, onSuccess, new TaskRunnable(owner, 4, onFailure));
                return;
            case 1:
                owner.requestUnit(owner.recallUnitId, onSuccess, new AdFallbackLambda(owner, onSuccess, onFailure, 0));
                return;
            default:
                // Trace from a start value of 2: unitId fails, so branch 1 runs. recallUnitId
                // fails, so branch 0 runs. readyUnitId fails, so the TaskRunnable runs.
                owner.requestUnit(owner.unitId, onSuccess, new AdFallbackLambda(owner, onSuccess, onFailure, 1));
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
