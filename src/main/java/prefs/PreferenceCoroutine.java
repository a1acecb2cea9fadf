/*
 * Suspend block that runs a stored Action once. invoke makes a fresh instance bound to the given
 * callback and starts it with UnitValue. invokeSuspend passes its input to
 * Preconditions.throwOnFailure before calling the action, so the action runs only when that check
 * returns, and the result is then UnitValue.
 */
package prefs;

import functions.TwoArgFunction;

import app.reporting.encoders.Preconditions;

import concurrency.TaskScope;

import core.UnitValue;

import continuations.SuspendBlock;

import functions.Action;

import callbacks.ResumeCallback;

public final class PreferenceCoroutine extends SuspendBlock implements TwoArgFunction {
    public final Action action;

    public PreferenceCoroutine(Action action, ResumeCallback callback) {
        super(2, callback);
        this.action = action;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback callback) {
        return new PreferenceCoroutine(this.action, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceCoroutine) create((TaskScope) obj, (ResumeCallback) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        this.action.run();
        return UnitValue.INSTANCE;
    }
}
