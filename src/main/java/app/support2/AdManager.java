/*
 * Packs many unrelated helpers into one class: two untyped slots, first and second, hold whatever
 * a role needs, and kind records which constructor filled them. Each method casts the slots to the
 * types of one role. The roles include a modal loading dialog, a file lock shared across
 * processes, a fragment lifecycle callback list, a lazily read map of transport backends, an
 * ordered rule runner, quoted byte encodings of strings, and a LiveData plus result pair. Among
 * the methods, only toString reads kind. Every other method assumes the caller built the instance
 * for its role, and a mismatch fails on the cast or on a null slot.
 */
package app.support2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import ads.AdsRuntime;

import analytics.EventListener;

import app.support.TaggedHolder;

import backends.BackendSource;

import bytes.ByteString;
import bytes.ChunkSet;
import bytes.ChunkWriter;
import util.DeviceUtils;

import app.network.CacheWrapper;

import callbacks.DeferredCall;

import common.DelayedAction;
import common.LogCategory;
import common.LogSink;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o_2;

import fragments.FragmentCallbackEntry;
import fragments.FragmentFallbackOwner;
import fragments.FragmentManagerImpl;

import futures.SettableResult;

import handlers.HandlerStatus;
import handlers.StringHandler;

import json.EscapeTable;

import layout.ContainerHelper;

import loading.LoadResult;
import loading.ResultDelivery;

import logging.AdLogger;

import app.reporting.encoders.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import states.ResultEvent;
import results.ErrorResult;
import results.SuccessResult;
import results.ResultSink;

import pedometer.tracker.pro.R;

import progress.ProgressTracker;

import ranges.Endpoint;

import remote.RemoteSession;

import rules.EvaluationScope;

import sessions.SessionWorker;

import tasks.PendingTask;
import tasks.ResultStep;
import tasks.TaskHandle;
import tasks.TaskStep;

/**
 * Implements several callback interfaces at once. Which callback a caller may invoke depends on
 * the constructor that was used, because each callback reads the slots with a fixed cast.
 */
public final class AdManager implements ResultSink, StringHandler, BackendSource, TaskStep, ResultStep {

    /**
     * Primary slot whose type depends on the role: for example a FragmentManagerImpl for kind 5,
     * the Activity for kind 29, the FileChannel from acquireLock or the cloned names from
     * fromStrings.
     */
    public Object first;
    /**
     * Secondary slot whose type also depends on the role: for example the callback list for kind
     * 5, the Dialog for kind 29, the FileLock from acquireLock, or the lazily built backend map
     * for kind 10 (null until first lookup).
     */
    public Object second;
    /**
     * Set once per constructor; toString is the only method that branches on it, returning the
     * stored description for kind 12.
     */
    public final int kind;

    /**
     * Leaves first null and stores obj in second.
     */
    public AdManager(int i, Object obj) {
        this.kind = i;
        this.second = obj;
    }


    // 1
    public AdManager(TextView view) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null view, so a missing view fails here
        // rather than at first use.
        view.getClass();
        this.first = view;
    }

    /**
     * Stores the arguments in declared order, obj in first and obj2 in second; acquireLock (kind
     * 28) and fromStrings (kind 7) build through this form.
     */
    public AdManager(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Unlike the constructor above, this one swaps the objects: obj2 goes to first and obj to
     * second. Two calls with the same objects but the int in a different position therefore fill
     * the slots oppositely.
     */
    public AdManager(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
    }

    // 5
    public AdManager(FragmentManagerImpl fragmentManagerImpl) {
        this.kind = 5;
        Preconditions.requireParameter(fragmentManagerImpl, "fragmentManager");
        this.first = fragmentManagerImpl;
        // The dispatch loops iterate this copy-on-write list over a snapshot, so
        // dispatchOnViewCreated can remove entries mid-loop without disturbing the iteration.
        this.second = new CopyOnWriteArrayList();
    }

    // Kinds 9 and 27 leave both slots empty; any other unlisted kind starts as an in-progress operation.
    public AdManager(int i) {
        this.kind = i;
        switch (i) {
            case 9:
            case 27:
                break;
            case 11:
                // Kind 11 gets only a map in second; first stays null.
                this.second = new HashMap();
                break;
            case 17:
                this.first = new TreeMap();
                this.second = new TreeMap();
                break;
            case 26:
                // Kind 26 starts both counters at zero.
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            default:
                this.first = new MutableLiveData();
                this.second = new SettableResult();
                // Publishes the in-progress state immediately, so observers of the LiveData see a
                // state before any success or failure arrives; it goes through addListener so the
                // same publishing rules apply.
                addListener(ResultSink.IN_PROGRESS);
                break;
        }
    }

    // 10
    public AdManager(Context context) {
        this.kind = 10;
        // A null second marks the backend map as not yet loaded; findBackendFactory fills it on
        // first use and never reloads it.
        this.second = null;
        this.first = context;
    }

    public AdManager(int i, int i2) {
        // Only sets kind; both slots stay null and i2 is not stored.
        this.kind = i;
    }

    // 12
    public AdManager(RemoteSession sessionClient) {
        this.kind = 12;
        this.second = sessionClient;
        // The description is read once here so toString can return it later without another remote
        // call; if the call throws RemoteException the error is logged and first stays null,
        // making toString return null.
        String crashConfigPublisher = null;
        try {
            if (false) {
                throw new RemoteException();
            }
            crashConfigPublisher = sessionClient.getDescription();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        this.first = crashConfigPublisher;
    }

    // 16
    public AdManager(k_2 owner, AlertDialog alertDialog) {
        this.kind = 16;
        // The owner goes in second and the dialog in first; release2 casts them back in exactly
        // this layout.
        this.second = owner;
        this.first = alertDialog;
    }

    // 21
    public AdManager(Endpoint start, Endpoint end) {
        this.kind = 21;
        // Both endpoints must be non-null; getClass() throws NullPointerException before anything
        // is stored.
        start.getClass();
        end.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.first = start;
        this.second = end;
    }

    // 29
    public AdManager(Activity activity) {
        this.kind = 29;
        Preconditions.requireParameter(activity, "activity");
        View view = null;
        this.first = activity;
        // The dialog is built on the given Activity, so the activity must be a valid window
        // context for show() to succeed later.
        Dialog dialog = new Dialog((Activity) this.first);
        this.second = dialog;
        // A window feature must be requested before setContentView, otherwise Dialog throws; this
        // order must be kept.
        dialog.requestWindowFeature(1);
        Dialog dialog2 = (Dialog) this.second;
        if (dialog2 != null) {
            dialog2.setContentView(R.layout.dialog_loading_ads);
        }
        Dialog dialog3 = (Dialog) this.second;
        Window window = dialog3 == null ? null : dialog3.getWindow();
        // Throws if the dialog has no window, because every later step configures that window.
        Preconditions.requireNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The attributes object is edited in place but only takes effect when it is passed back
        // through setAttributes further down.
        attributes.gravity = 17;
        Dialog dialog4 = (Dialog) this.second;
        if (dialog4 != null) {
            // With both cancel paths off, neither back nor an outside touch closes the dialog, so
            // only hideDialog dismisses it.
            dialog4.setCancelable(false);
        }
        Dialog dialog5 = (Dialog) this.second;
        if (dialog5 != null) {
            dialog5.setCanceledOnTouchOutside(false);
        }
        window.setAttributes(attributes);
        Dialog dialog6 = (Dialog) this.second;
        Window window2 = dialog6 == null ? null : dialog6.getWindow();
        Preconditions.requireNotNull(window2);
        // A transparent background leaves only the inflated layout visible over the screen.
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog7 = (Dialog) this.second;
        Window window3 = dialog7 == null ? null : dialog7.getWindow();
        Preconditions.requireNotNull(window3);
        window3.setLayout(-1, -1);
        Dialog dialog8 = (Dialog) this.second;
        Window window4 = dialog8 == null ? null : dialog8.getWindow();
        if (window4 != null) {
            view = window4.getDecorView();
        }
        // Without a decor view the constructor ends here and skips the system UI flags; the dialog
        // is still usable.
        if (view == null) {
            return;
        }
        // Applies system UI visibility flags to the decor view, so they affect only this dialog's
        // window.
        view.setSystemUiVisibility(4098);
    }

    /**
     * Creates or opens generatefid.lock in the app's files directory and blocks in
     * FileChannel.lock until this process holds an exclusive lock. On success it returns kind 28
     * with the channel in first and the lock in second, which unlock later releases. On
     * IOException, Error or OverlappingFileLockException (thrown when this JVM already holds an
     * overlapping lock) it logs, frees whatever was acquired and returns null. Callers must
     * therefore handle null.
     */
    public static AdManager acquireLock(Context context) {
        FileLock fileLock;
        Throwable e;
        FileChannel fileChannel = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                fileLock = fileChannel.lock();
                try {
                    if (false) {
                        throw new IOException();
                    }
                    return new AdManager(fileChannel, 28, fileLock);
                } catch (IOException | Error | OverlappingFileLockException e2) {
                    e = e2;
                }
            } catch (IOException | Error | OverlappingFileLockException e3) {
                // The channel opened, but locking failed, so the channel stays set and is closed
                // below.
                e = e3;
                fileLock = null;
            }
        } catch (IOException | Error | OverlappingFileLockException e4) {
            // Opening the file itself failed, so there is nothing to release or close.
            e = e4;
            fileLock = null;
            fileChannel = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused2) {
            }
        }
        return null;
    }

    /**
     * Encodes each string as a quoted, escaped byte sequence and returns kind 7, with the cloned
     * names in first and a ChunkSet of the encodings in second. Index i of both refers to the same
     * string.
     */
    public static AdManager fromStrings(String... strArr) {
        try {
            if (false) {
                throw new IOException();
            }
            ByteString[] byteStringArr = new ByteString[strArr.length];
            ChunkWriter chunkWriter = new ChunkWriter();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] strArr2 = EscapeTable.ESCAPE_TABLE;
                // Byte 34, the ASCII double quote, opens the quoted form; the same byte closes it
                // after the body.
                chunkWriter.putByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    String str2 = charAt < 128 ? strArr2[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (str2 != null) {
                        // i2 marks the start of the pending unescaped run, which is flushed before
                        // the escape is written. Example: in a 3-char string where only index 1
                        // needs an escape, the loop writes [0,1), then the escape, and sets i2 to
                        // 2; the tail [2,3) is written after the loop.
                        if (i2 < i3) {
                            chunkWriter.putString(i2, i3, str);
                        }
                        chunkWriter.putString(0, str2.length(), str2);
                        i2 = i3 + 1;
                    }
                }
                if (i2 < length) {
                    chunkWriter.putString(i2, length, str);
                }
                chunkWriter.putByte(34);
                chunkWriter.takeByte();
                // One ChunkWriter serves every string; its current size bytes are taken here to
                // form the ByteString for index i.
                byteStringArr[i] = new ByteString(chunkWriter.takeBytes(chunkWriter.size));
            }
            // The array is cloned so later changes to the caller's array do not alter the stored
            // names.
            return new AdManager((String[]) strArr.clone(), 7, ChunkSet.of(byteStringArr));
        } catch (IOException e) {
            // An IOException is treated as impossible for this in-memory encoding and surfaces as
            // an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 29. Calls show() only when the dialog is not already showing, so repeated calls are
     * idempotent. It returns the dialog either way.
     */
    public Dialog showDialog() {
        Object obj = this.second;
        if (obj != null) {
            boolean z = true;
            if (obj == null || !((Dialog) obj).isShowing()) {
                z = false;
            }
            if (!z) {
                Dialog dialog = (Dialog) this.second;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
        return (Dialog) this.second;
    }

    /**
     * Kind 16. Stops the tracker stored on the owner in second first, then dismisses the dialog in
     * first only if it is showing, so a second call does not dismiss again.
     */
    public void release2() {
        ((ProgressTracker) ((k_2) this.second).E).stop();
        if (((Dialog) this.first).isShowing()) {
            ((Dialog) this.first).dismiss();
        }
    }

    /**
     * Kind 17. Each rule in `first` runs against a snapshot of taggedHolder.second. A result
     * code of 2, or a result that is not a g_2 (code -1), restores the snapshot and undoes that
     * rule's changes. Rules in `second` run afterwards and are never rolled back.
     */
    public void applyRules(EvaluationScope scope, TaggedHolder taggedHolder) {
        // One wrapper around taggedHolder is shared by every rule, so each rule sees the state
        // left by the rules that ran before it and were not rolled back.
        o7_2 wrapper = new o7_2(taggedHolder);
        // The keys come from a TreeMap, so rules run in ascending key order; changing that order
        // changes which snapshot each rollback restores.
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            // The snapshot is taken before each rule, so a rollback undoes only that rule and
            // keeps earlier accepted changes.
            com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) taggedHolder.second).clone();
            com.google.android.gms.internal.measurement.n_2 result = ((o_2) ((TreeMap) this.first).get(num)).a(scope, Collections.singletonList(wrapper));
            int code = result instanceof com.google.android.gms.internal.measurement.g_2 ? DeviceUtils.toInt(result.d()) : -1;
            if (code == 2 || code == -1) {
                taggedHolder.second = snapshot;
            }
        }
        // The results of this second group are converted but never compared, so no outcome here
        // restores state.
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            com.google.android.gms.internal.measurement.n_2 result = ((o_2) ((TreeMap) this.second).get(num2)).a(scope, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                DeviceUtils.toInt(result.d());
            }
        }
    }

    /**
     * Kind needs a SessionWorker in second. obj must be a Boolean, or the cast throws
     * ClassCastException. The work runs later on the worker's executor, and this returns the
     * handle of the submitted task.
     */
    @Override
    public TaskHandle onResult(Object obj) {
        return ((SessionWorker) this.second).executor.submit(new DelayedAction(this, (Boolean) obj, 7));
    }

    /**
     * Kind 29. Dismisses the dialog only while it is showing; it does nothing when the dialog is
     * hidden or second is null.
     */
    public void hideDialog() {
        Object obj = this.second;
        if (obj != null) {
            boolean z = true;
            if (obj == null || !((Dialog) obj).isShowing()) {
                z = false;
            }
            if (!z) {
                return;
            }
            Dialog dialog = (Dialog) this.second;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Kind 5. Each dispatch method follows the same two passes: first notify the parent fragment's
     * manager, then walk this manager's own entries.
     */
    public void dispatchOnAttach(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            // The parent's dispatcher is always called with true, so the call recurses up the
            // parent chain and ancestors skip their disabled entries.
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnAttach(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            // When z is true only enabled entries are visited; false visits every entry. The loop
            // body only requires each entry's holder to be non-null.
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    /**
     * Same parent-first pass as dispatchOnAttach, for the pre-create event.
     */
    public void dispatchOnPreCreate(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        Context context = ((FragmentManagerImpl) this.first).host.context;
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnPreCreate(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    @Override
    public HandlerStatus handle(String str) {
        LogCategory logCategory = LogSink.category;
        LogSink logSink = AdsRuntime.instance.logSink;
        LogSink.log((Context) this.first, (String) this.second, str);
        return HandlerStatus.SUCCESS;
    }

    public void dispatchOnActivityCreated(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnActivityCreated(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    @Override
    public Object onComplete(PendingTask task) throws Exception {
        return ((Callable) this.first).call();
    }

    /**
     * Same parent-first pass as dispatchOnAttach, for the start event.
     */
    public void dispatchOnStart(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnStart(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnResume(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnResume(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnPause(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnPause(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    /**
     * Same parent-first pass as dispatchOnAttach, for the stop event.
     */
    public void dispatchOnStop(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        Context context = ((FragmentManagerImpl) this.first).host.context;
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnStop(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnDestroyView(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnDestroyView(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnDestroy(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnDestroy(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    /**
     * Like the other dispatchers, but the same Bundle is forwarded to the ancestors.
     */
    public void dispatchOnSaveInstanceState(FragmentFallbackOwner fragmentFallbackOwner, Bundle bundle, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnSaveInstanceState(fragmentFallbackOwner, bundle, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnDetach(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnDetach(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    public void dispatchOnCreate(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnCreate(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    /**
     * Both the fragment and the view must be non-null. Entries whose holder refers to this same
     * fragment, compared by identity, are acted on once: the entry is removed from the manager's
     * dispatcher list and the view is attached into the holder's FrameLayout.
     */
    public void dispatchOnViewCreated(FragmentFallbackOwner fragmentFallbackOwner, View view, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        Preconditions.requireParameter(view, "v");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnViewCreated(fragmentFallbackOwner, view, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            TaggedHolder taggedHolder = fragmentCallbackEntry.holder;
            FragmentManagerImpl fragmentManagerImpl = (FragmentManagerImpl) this.first;
            if (fragmentFallbackOwner == ((FragmentFallbackOwner) taggedHolder.first)) {
                AdManager adManager = fragmentManagerImpl.lifecycleDispatcher;
                adManager.getClass();
                // The removal runs while holding a lock on the list, so the size read and the
                // index-based scan stay consistent with other code locking the same list.
                synchronized (((CopyOnWriteArrayList) adManager.second)) {
                    int size = ((CopyOnWriteArrayList) adManager.second).size();
                    for (int i = 0; i < size; i++) {
                        // Only the first entry with this exact holder is removed, after which the
                        // search stops.
                        if (((FragmentCallbackEntry) ((CopyOnWriteArrayList) adManager.second).get(i)).holder == taggedHolder) {
                            ((CopyOnWriteArrayList) adManager.second).remove(i);
                            break;
                        }
                    }
                }
                ContainerHelper containerHelper = (ContainerHelper) taggedHolder.third;
                FrameLayout frameLayout = (FrameLayout) taggedHolder.second;
                containerHelper.getClass();
                // Attaches the created view into the holder's container layout.
                ContainerHelper.attachView(view, frameLayout);
            }
        }
    }

    public void dispatchOnPreDetach(FragmentFallbackOwner fragmentFallbackOwner, boolean z) {
        Preconditions.requireParameter(fragmentFallbackOwner, "f");
        FragmentFallbackOwner fragmentFallbackOwner2 = ((FragmentManagerImpl) this.first).parent;
        if (fragmentFallbackOwner2 != null) {
            fragmentFallbackOwner2.getParentManager().lifecycleDispatcher.dispatchOnPreDetach(fragmentFallbackOwner, true);
        }
        for (FragmentCallbackEntry fragmentCallbackEntry : (CopyOnWriteArrayList<FragmentCallbackEntry>) this.second) {
            if (z && !fragmentCallbackEntry.enabled) {
                continue;
            }
            fragmentCallbackEntry.holder.getClass();
        }
    }

    /**
     * Kind 10. On first call it builds the map from the metadata of the backend discovery service
     * and stores it in second; later calls reuse it. If the metadata cannot be read, an empty map
     * is cached and lookups keep returning null without retrying.
     */
    public CctBackendFactory findBackendFactory(String str) {
        String str2;
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    str2 = "Context has no PackageManager.";
                    Log.w("BackendRegistry", str2);
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        str2 = "TransportBackendDiscovery has no service info.";
                        Log.w("BackendRegistry", str2);
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.second = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str3 : bundle.keySet()) {
                    Object obj = bundle.get(str3);
                    // Only String values under keys starting with "backend:" count. substring(8)
                    // strips that 8-character prefix to leave the class name. Example: key
                    // "backend:p.Impl" with value "x, y" maps both x and y to p.Impl.
                    if ((obj instanceof String) && str3.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, and the trim and isEmpty check
                        // drops them along with blank entries such as in "x,,y".
                        for (String str4 : ((String) obj).split(",", -1)) {
                            String trim = str4.trim();
                            if (!trim.isEmpty()) {
                                // When two keys list the same name, the later put overwrites the
                                // earlier, and the iteration order of the bundle's keys is not
                                // fixed.
                                hashMap.put(trim, str3.substring(8));
                            }
                        }
                    }
                }
                this.second = hashMap;
            }
        }
        String str5 = (String) ((Map) this.second).get(str);
        if (str5 == null) {
            return null;
        }
        try {
            // The named class is loaded and built through its no-argument constructor. Lookup and
            // construction failures are logged and return null, while a ClassCastException from
            // asSubclass propagates to the caller.
            return (CctBackendFactory) Class.forName(str5).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str5), e);
            return null;
        } catch (IllegalAccessException | InstantiationException e2) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str5), e2);
            return null;
        } catch (NoSuchMethodException | InvocationTargetException e3) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str5), e3);
            return null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                // Kind 12 returns the description stored at construction, which may be null.
                return (String) this.first;
            default:
                return super.toString();

        }
    }

    /**
     * Routes an analytics message to one of two listeners. The first branch handles the case where
     * the FirebaseCrashlytics tag is not loggable at level 2, and the second branch logs the
     * message before routing it the same way. A message without a name is dropped, missing params
     * become an empty Bundle, and the listener in first is used when params hold "_o" equal to
     * "clx", otherwise the listener in second. A null listener drops the event.
     */
    public void onAnalyticsMessage(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle});
        if (!Log.isLoggable("FirebaseCrashlytics", 2)) {
            String string = bundle.getString("name");
            if (string != null) {
                Bundle bundle2 = bundle.getBundle("params");
                if (bundle2 == null) {
                    bundle2 = new Bundle();
                }
                EventListener listener = (EventListener) ("clx".equals(bundle2.getString("_o")) ? first : second);
                if (listener != null) {
                    listener.onEvent(string, bundle2);
                    return;
                }
                return;
            }
            return;
        }
        Log.v("FirebaseCrashlytics", format, null);
        String string2 = bundle.getString("name");
        if (string2 != null) {
            Bundle bundle22 = bundle.getBundle("params");
            if (bundle22 == null) {
                bundle22 = new Bundle();
            }
            EventListener listener = (EventListener) ("clx".equals(bundle22.getString("_o")) ? first : second);
            if (listener != null) {
                listener.onEvent(string2, bundle22);
            }
        }
    }

    /**
     * Status 0 delivers result.value; any other status is delivered as the status code instead.
     * Both are posted to the Handler in second, so delivery runs later on that handler's thread,
     * not the caller's.
     */
    public void postResult(LoadResult result) {
        int i = result.status;
        if (i == 0) {
            CacheWrapper cacheWrapper = (CacheWrapper) this.first;
            ((Handler) this.second).post(new ResultDelivery(this, cacheWrapper, result.value, 0));
            return;
        }
        CacheWrapper cacheWrapper2 = (CacheWrapper) this.first;
        ((Handler) this.second).post(new DeferredCall(this, cacheWrapper2, i, 5));
    }

    /**
     * Kind 28, from acquireLock. The lock is released before the channel is closed; both sit in
     * one try, so an IOException from release is only logged and close is not reached.
     */
    public void unlock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Sets the card's padding inside its shadow, side by side.
     */
    public void setCardPadding(int i, int i2, int i3, int i4) {
        ((CardView) this.second).setContentPadding(i, i2, i3, i4);
    }

    /**
     * Every event goes to the LiveData; postValue delivers it later on the main thread, and if
     * several are posted before it runs, observers see only the last. Only success and error
     * events also complete the SettableResult; any other event leaves it pending.
     */
    public void addListener(ResultEvent resultEvent) {
        ((MutableLiveData) this.first).postValue(resultEvent);
        if (resultEvent instanceof SuccessResult) {
            ((SettableResult) this.second).set((SuccessResult) resultEvent);
        } else if (resultEvent instanceof ErrorResult) {
            ((SettableResult) this.second).setFailure(((ErrorResult) resultEvent).cause);
        }
    }

    /** Kind 29: shows the loading dialog (the screens' name for showDialog). */
    public void show() {
        showDialog();
    }

    /** Kind 29: hides the loading dialog (the screens' name for hideDialog). */
    public void hide() {
        hideDialog();
    }
}
