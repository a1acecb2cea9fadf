/*
 * Acts as a one-argument function whose behaviour kind picks, with owner and extra cast per kind.
 * apply() is the entry point: kinds 1 and 2 run database work through execute(), kind 3 relays a
 * live-data value, kind 4 handles a click on an interval dialog, and kinds 0, 5 and any other go
 * through onFailure(), which completes a future, removes a handler callback or unlocks a mutex.
 */
package app.ads3;

import android.view.View;
import android.widget.NumberPicker;

import androidx.lifecycle.Observer;

import app.callbacks.UnitConsumer;
import app.coroutines.HandlerDispatcher;
import app.coroutines.PendingResult;
import app.dialogs.DialogCallback;
import app.dialogs.IntervalDialog;
import app.futures.FutureCompleter;
import app.futures.ResultFuture;
import app.reporting.encoders.Preconditions;
import app.room.RoomConfig;
import app.sqlite.Database;
import app.stepgoal.AdHost;
import app.stepgoal.GoalActionTask;
import app.stepgoal.GoalDialogCallback;
import kotlinx.coroutines.sync.Mutex;
import app.ui.EventLiveData;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class TaskCallback extends Lambda implements UnitConsumer {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public TaskCallback(Object owner, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    public final Object execute(Database database) {
        int i = kind;
        Object argument = extra;
        Object target = owner;
        switch (i) {
            // Runs the SQL string held in owner with the argument array held in extra; a null
            // database fails the precondition check before any SQL runs.
            case 1: Preconditions.checkNotNull(database, "db"); database.execSql((String) target, (Object[]) argument); return null;
            default: {
                Preconditions.checkNotNull(database, "db");
                RoomConfig config = (RoomConfig) target;
                config.getClass();
                database.prepare(null);
                config.getClass();
                throw null;
            }
        }
    }

    public final void onFailure(Throwable e) {
        int i = kind;
        Object argument = extra;
        Object target = owner;
        switch (i) {
            case 0: {
                // Completes the pending future with the task's outcome.
                int zero = 0;
                // A null throwable means success, and the value is taken from the PendingResult in
                // extra; a CancellationException cancels the future with interruption, and any
                // other throwable fails it.
                if (e != null) {
                    boolean cancelled = e instanceof CancellationException;
                    FutureCompleter state = (FutureCompleter) target;
                    if (cancelled) {
                        state.attemptedSetting = true;
                        ResultFuture future = state.future;
                        // attemptedSetting is marked on every path; the tag and both futures are
                        // dropped only when the delegate accepted the completion, so a null or
                        // already finished future leaves them in place.
                        if ((future != null && future.delegate.cancel(true) ? 1 : zero) != 0) {
                            state.tag = null;
                            state.future = null;
                            state.cancellationFuture = null;
                        }
                    } else {
                        state.attemptedSetting = true;
                        ResultFuture future = state.future;
                        if ((future != null && future.delegate.setException(e) ? 1 : zero) != 0) {
                            state.tag = null;
                            state.future = null;
                            state.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter state = (FutureCompleter) target;
                    Object result = ((PendingResult) argument).getResult();
                    state.attemptedSetting = true;
                    ResultFuture future = state.future;
                    if ((future != null && future.delegate.set(result) ? 1 : zero) != 0) {
                        state.tag = null;
                        state.future = null;
                        state.cancellationFuture = null;
                    }
                }
                return;
            }
            // Removes the runnable held in extra from the dispatcher's handler.
            case 5: ((HandlerDispatcher) target).handler.removeCallbacks((Runnable) argument); return;
            // Any other kind unlocks the mutex in owner, passing extra as the lock owner.
            default: ((Mutex) target).unlock(argument); return;
        }
    }

    @Override
    public final Object apply(Object o) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        Object argument = extra;
        Object target = owner;
        switch (i) {
            case 0: onFailure((Throwable) o); return unit;
            case 1: return execute((Database) o);
            case 2: return execute((Database) o);
            // compareAndSet lets exactly one caller clear the pending flag and deliver; if no
            // value is pending, or another caller already cleared it, the observer is not called.
            case 3: if (((EventLiveData) target).hasValue.compareAndSet(true, false)) { ((Observer) argument).onChanged(o); } return unit;
            case 4: {
                Preconditions.checkNotNull((View) o, "it");
                IntervalDialog dialog = (IntervalDialog) target;
                DialogCallback callback = dialog.callback;
                // The picker value maps to half-second steps starting at 500 ms; for example value
                // 3 gives (3 + 1) * 500 = 2000.
                int delayMillis = (((NumberPicker) argument).getValue() + 1) * 500;
                GoalDialogCallback goalCallback = (GoalDialogCallback) callback;
                int action = goalCallback.action;
                AdHost fragment = goalCallback.fragment;
                // Action 0 builds the goal task in mode 0, any other action in mode 1; either one
                // is handed to showInterstitialThen only while the fragment is still added.
                switch (action) {
                    case 0: if (fragment.isAdded()) { fragment.showInterstitialThen(new GoalActionTask(fragment, delayMillis, 0)); } break;
                    default: if (fragment.isAdded()) { fragment.showInterstitialThen(new GoalActionTask(fragment, delayMillis, 1)); } break;
                }
                // The dialog is dismissed even when the fragment was detached and nothing was
                // scheduled.
                dialog.dismiss();
                return unit;
            }
            case 5: onFailure((Throwable) o); return unit;
            default: onFailure((Throwable) o); return unit;
        }
    }
}
