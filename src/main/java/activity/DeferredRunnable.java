/*
 * Bundles many small deferred actions into one Runnable type. The constructor pairs a kind number
 * with a target object, and run() switches on the kind, casts the target to the type that branch
 * expects and performs one action on it. The instance keeps only those two final fields, so
 * running it twice repeats the action unless the branch clears state on its target, as kinds 1 and
 * 8 do. A pair whose target has the wrong type fails with ClassCastException when it runs.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import animation.AnimationPlayer;
import animation.AnimationTask;
import animation.ResultListener;
import animation.TaskResult;

import app.reporting.encoders.Preconditions;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import androidx.activity.ComponentActivity;

import adapters.MonthAdapter;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;
import com.zalrino.stepcounter.ui.customview.calendar_view.internal.CalendarLayoutManager;
import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;

import compat.RecreateCallbacks;
import compat.Recreator;

import controllers.StateController;

import kotlin.jvm.functions.Function0;

import db.OperationHolder;

import dialogs.LoadingDialog;

import dragging.DragHelper;

import endicons.ClearTextIconDelegate;
import endicons.DropdownMenuDelegate;

import executors.SerialExecutor;

import fragments.FragmentFallbackOwner;
import fragments.FragmentRegistry;
import fragments.FragmentViewOwner;
import fragments.ViewVisibilityHelper;

import helpers.Logger;
import helpers.Streams;

import com.airbnb.lottie.model.layer.CompositionLayer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import scheduling.ScheduledJob;

import shared.SettleTracker;

import support.TypeCasts;

import tasks.IndexedRunnable;

import tracking.ChangeTracker;
import tracking.TableObserverState;

public final class DeferredRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind without its own case below, such as 3 or 17, reaches the default branch, so its
        // target must be a SelectLanguageActivity.
        int currentKind = this.kind;
        // Set to 1 only when one of the recreate paths in kind 4 finished without throwing. While
        // it stays 0, the plain recreate() call runs as a fallback.
        int recreated = 0;
        switch (currentKind) {
        case 0: {
            ((ComponentActivity) (this.target)).invalidateOptionsMenu();
            break;
        }
        case 1: {
            PendingRunnableHolder holder = (PendingRunnableHolder) (this.target);
            // Runs the pending action and then clears it, so a second run finds null and does
            // nothing. If the action throws, the field is not cleared.
            Runnable runnable = holder.pending;
            if (runnable != null) {
                runnable.run();
                holder.pending = null;
            }
            break;
        }
        case 2: {
            CallbackRunner.runCallbacks((CallbackRunner) (this.target));
            break;
        }
        case 4: {
            Activity activity = (Activity) (this.target);
            // An activity that is already finishing is left alone.
            if (!activity.isFinishing()) {
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, recreate() is used directly. Older levels try the reflected path
                // below first.
                if (sdkInt >= 28) {
                    activity.recreate();
                    recreated = 1;
                } else {
                    // On API 26 and 27 the activity is relaunched through the reflected relaunch method.
                    boolean relaunchApi = sdkInt == 26 || sdkInt == 27;
                    Method relaunch = Recreator.relaunchMethod;
                    // The reflected path is skipped when, on API 26 or 27, the reflected relaunch
                    // method is missing, or when both reflected stop methods are missing. Either
                    // way it falls through to recreate().
                    if (!(relaunchApi && relaunch == null
                            || Recreator.stopMethod == null && Recreator.legacyStopMethod == null)) {
                        try {
                            // Both the token and the main-thread object are read by reflection
                            // from the activity. If either is null, nothing is registered and
                            // recreated stays 0.
                            Object token = Recreator.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = Recreator.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered before the relaunch so they see
                                    // the activity's lifecycle during it. The finally block below
                                    // posts a second task with the application and the callbacks
                                    // even when the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = Recreator.mainHandler;
                                    handler.post(new androidx.appcompat.widget.k_2(callbacks, token, 1));
                                    try {
                                        if (relaunchApi) {
                                            // The relaunch method is called with nine arguments:
                                            // the token first, then nulls, a 0 and three false
                                            // flags, in the order that method takes them.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            Boolean no = Boolean.FALSE;
                                            args[4] = no;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = no;
                                            args[8] = no;
                                            relaunch.invoke(mainThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new androidx.appcompat.widget.k_2(application, callbacks, 2));
                                    }
                                    // Reached only when the relaunch or recreate call returned
                                    // normally. A throw anywhere in this block is caught below, so
                                    // recreated stays 0 and recreate() runs once more.
                                    recreated = 1;
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
                if (recreated == 0) {
                    activity.recreate();
                }
            }
            return;
        }
        case 5: {
            View view = (View) (this.target);
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            return;
        }
        case 6: {
            OperationHolder holder = (OperationHolder) (this.target);
            Preconditions.checkParameter(holder, "$seekCancelLambda");
            // If the holder's value is null, the branch does nothing.
            Function0 callback = (Function0) holder.value;
            if (callback != null) {
                callback.invoke();
                return;
            }
            break;
        }
        case 7: {
            ArrayList<View> views = (ArrayList<View>) (this.target);
            Preconditions.checkParameter(views, "$transitioningViews");
            // 4 is the value of View.INVISIBLE, passed to every view in the list.
            ViewVisibilityHelper.setVisibility(4, views);
            break;
        }
        case 8: {
            FragmentFallbackOwner fragment = (FragmentFallbackOwner) (this.target);
            FragmentViewOwner viewOwner = fragment.viewOwner;
            Bundle bundle = fragment.savedViewState;
            // Restores the saved bundle into the view owner's saved-state controller. The bundle
            // is then dropped so a later run cannot restore it a second time.
            viewOwner.savedStateController.performRestore(bundle);
            fragment.savedViewState = null;
            break;
        }
        case 9: {
            Iterator iterator = ((FragmentRegistry) (this.target)).listeners.iterator();
            if (iterator.hasNext()) {
                TypeCasts.cast(iterator.next());
                throw null;
            } else {
                return;
            }
        }
        case 10: {
            androidx.lifecycle.o0_2 owner = (androidx.lifecycle.o0_2) (this.target);
            Preconditions.checkParameter(owner, "this$0");
            // If D is 0, E is set and ON_PAUSE is dispatched first. That way the check below, when
            // C is also 0, sees E as true and dispatches ON_STOP in the same run.
            if (owner.D == 0) {
                owner.E = true;
                owner.H.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
            }
            if (owner.C == 0 && owner.E) {
                owner.H.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                owner.F = true;
                return;
            }
            return;
        }
        case 11: {
            ChangeTracker tracker = (ChangeTracker) (this.target);
            // The tracker lock is taken first and the observed-table state's monitor inside it.
            // Resetting initialized and clearing every flag under both marks all tables as
            // unobserved and forces a sync.
            synchronized (tracker.lock) {
                tracker.initialized = false;
                TableObserverState observerState = tracker.observedTables;
                synchronized (observerState) {
                    Arrays.fill(observerState.flags, false);
                    observerState.needsSync = true;

                }
            }
            return;
        }
        case 12: {
            InputStream stream = (InputStream) (this.target);
            // Closes the stream without letting any close error escape run().
            Streams.closeQuietly(stream);
            return;
        }
        case 13: {
            AnimationPlayer player = (AnimationPlayer) (this.target);
            Semaphore progressLock = player.progressLock;
            CompositionLayer layer = player.compositionLayer;
            // Nothing happens until a composition layer exists. The semaphore keeps the progress
            // update from overlapping other holders of the same lock.
            if (layer != null) {
                try {
                    progressLock.acquire();
                    layer.setProgress(player.animator.getProgress());
                }

                catch (InterruptedException unused) {
                }
                finally {
                    progressLock.release();
                }
            }
            return;
        }
        case 14: {
            AnimationTask task = (AnimationTask) (this.target);
            // A task without a result yet does nothing. A non-null value goes to the success
            // listeners; otherwise the stored exception goes to the failure listeners.
            TaskResult result = task.result;
            if (!(result == null)) {
                Object value = result.value;
                if (!(value == null)) {
                    synchronized (task) {
                        // Copies each listener list under the task's monitor before iterating, so
                        // changes to the task's lists during a callback do not disturb the loop.
                        Iterator it = new ArrayList(task.successListeners).iterator();
                        while (it.hasNext()) {
                            ((ResultListener) it.next()).onResult(value);
                        }
                    }
                } else {
                    Throwable exception = result.exception;
                    synchronized (task) {
                        List arrayList = new ArrayList(task.failureListeners);
                        // With no failure listener, the exception is only logged as a warning.
                        if (arrayList.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((ResultListener) it2.next()).onResult(exception);
                            }
                        }
                    }
                }
            }
            return;
        }
        case 15: {
            ScheduledJob job = (ScheduledJob) (this.target);
            // getClass() makes a null job fail right here. The job is then wrapped as
            // IndexedRunnable kind 7 and handed to its serial executor.
            job.getClass();
            ((SerialExecutor) (job.executor)).submit(new IndexedRunnable(7, job));
            return;
        }
        case 16: {
            ((CarouselLayoutManager) (this.target)).requestLayout();
            return;
        }
        case 18: {
            SettleTracker tracker = (SettleTracker) (this.target);
            // Clearing posted first lets another settle step be posted while this one runs.
            tracker.posted = false;
            SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
            DragHelper dragHelper = tracker.dragHelper;
            // While the drag helper is still moving the sheet, settle is called again with the
            // same target state. After that, a sheet still reporting state 2 is set straight to
            // the target state.
            if (dragHelper != null && dragHelper.continueSettling()) {
                tracker.settle(tracker.targetState);
                return;
            } else if (behavior.getState() == 2) {
                behavior.setState(tracker.targetState);
                return;
            } else {
                return;
            }
        }
        case 19: {
            ((ClearTextIconDelegate) (this.target)).setIconVisible(true);
            return;
        }
        case 20: {
            DropdownMenuDelegate delegate = (DropdownMenuDelegate) (this.target);
            // The end icon's checked state follows whether the dropdown popup is showing, and the
            // same value is cached in popupShowing.
            boolean isPopupShowing = delegate.autoCompleteView.isPopupShowing();
            delegate.setEndIconChecked(isPopupShowing);
            delegate.popupShowing = isPopupShowing;
            return;
        }
        case 21: {
            ((TextInputLayout) (this.target)).requestLayout();
            return;
        }
        case 22: {
            StateController controller = (StateController) (this.target);
            controller.setActive(false);
            return;
        }
        case 23: {
            BaseFragment fragment = (BaseFragment) (this.target);
            Preconditions.checkParameter(fragment, "this$0");
            return;
        }
        case 24: {
            CalendarView.refreshView((CalendarView) (this.target));
            return;
        }
        case 25: {
            CalendarLayoutManager layoutManager = (CalendarLayoutManager) (this.target);
            Preconditions.checkParameter(layoutManager, "this$0");
            layoutManager.refreshDays();
            return;
        }
        case 26: {
            MonthAdapter adapter = (MonthAdapter) (this.target);
            Preconditions.checkParameter(adapter, "this$0");
            adapter.refresh();
            return;
        }
        case 27: {
            BaseActivity historyActivity = (BaseActivity) (this.target);
            Preconditions.checkParameter(historyActivity, "this$0");
            historyActivity.hideDialog();
            return;
        }
        default: {
            SelectLanguageActivity languageActivity = (SelectLanguageActivity) (this.target);
            Preconditions.checkParameter(languageActivity, "this$0");
            // The loading dialog is dismissed only while the activity has a handler and a dialog
            // exists.
            if (languageActivity.handler != null) {
                LoadingDialog loadingDialog = languageActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            return;
        }
        }
    }
}
