/*
 * Serves many unrelated callback roles through one object, and the type code picks the role. Each
 * interface method casts target to the type that role needs, such as a ConnectionListener, an
 * AtomicReference, a FragmentComponent, an AppSetClient, a FragmentRegistry or a
 * MeasurementRunner. Calling a method whose cast does not match the stored target throws
 * ClassCastException. Only logEvent branches on type itself. The other constructors set fixed
 * codes: 7 for an insets controller, 26 for a measurement bridge and 15 for a list of price
 * phases.
 */
package app.ads2;

import insets.InsetsListener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import appset.AppSetClient;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.ca_2;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.y8_2;

import adutil.AdExecutors;
import adutil.ResultStatus;
import adutil.StatusTask;

import fragment.FragmentRegistry;
import fragment.LaunchRecord;

import typeface.FontStyleReader;

import calendar.CalendarFragment;
import calendar.ResultConsumer;

import measurement.EventLogger;
import measurement.MeasurementBridge;
import measurement.MeasurementLog;
import measurement.MeasurementRunner;
import measurement.MeasurementService;

import typeface.FontEntry;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import pager.FragmentComponent;

import tasks.ResultTask;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.TaskRunnable;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsWrapper;

import accessibility.ViewCommand;

import org.json.JSONArray;
import org.json.JSONObject;

import adrequest.AdFormat;
import adrequest.AdRequestListener;

import padding.PaddingState;

import adclient.AdClient;

import adcallback.LoadCallback;

import text.StringFormatter;

import result.ResultCallback;

import client.ConnectionCallbacks;

import callbacks.TargetProvider;

import connection.ConnectionListener;

import api.StatusException;

import util.ThemeColors;

import threads.WorkerThread;

import shared.PricePhase;

import clock.DefaultClock;

import store.FragmentLookup;

import jobs.EventJob;

public final class CompositeDelegate implements FontStyleReader, ResultCallback, ViewCommand, StatusTask, w8_2, ConnectionCallbacks, TaskContinuation, TargetProvider, ResultConsumer, InsetsListener {
    // Selects which of the implemented roles this instance serves.
    public final int type;
    /**
     * Not final, so a role's target can be swapped after construction, but its runtime type must
     * still match what the called methods cast it to.
     */
    public Object target;

    public CompositeDelegate(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public CompositeDelegate(View view) {
        this.type = 7;
        // From API 30 the controller wraps the view directly, and older releases get the legacy
        // implementation.
        this.target = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(view) : new InsetsControllerLegacy(view);
    }

    public CompositeDelegate(WindowInsetsController windowInsetsController) {
        this.type = 7;
        this.target = new InsetsControllerApi30(windowInsetsController);
    }

    public CompositeDelegate(MeasurementBridge bridge) {
        this.type = 26;
        ca_2.j(bridge);
        this.target = bridge;
    }

    public CompositeDelegate(JSONArray jSONArray) {
        this.type = 15;
        ArrayList arrayList = new ArrayList();
        // A null array gives an empty list, and entries that are not JSON objects are skipped. For
        // example, [{...}, 3, {...}] yields two PricePhase entries.
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new PricePhase(optJSONObject));
                }
            }
        }
        this.target = arrayList;
    }

    /**
     * When both flags read true, loading moves to the background executor through a TaskRunnable.
     * Otherwise a bs loader is built on the calling thread, with the listener's request or null,
     * and the callback goes to its o method.
     */
    public static void loadBannerAd(Context context, AdRequestListener adRequestListener, LoadCallback loadCallback) {
        AdFormat bannerAdSize = AdFormat.BANNER;
        oi.a(context);
        if (((Boolean) rj.j.j()).booleanValue() && ((Boolean) AdClient.instance.flags.get(oi.La)).booleanValue()) {
            AdExecutors.background.execute(new TaskRunnable(context, bannerAdSize, adRequestListener, null, loadCallback, 2));
            return;
        }
        bs adLoader = new bs(context, bannerAdSize, adRequestListener == null ? null : adRequestListener.request, null, 0);
        adLoader.o(loadCallback);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ((ConnectionListener) this.target).onConnectionSuspended(cause);
    }

    @Override
    public void onConnected() {
        ((ConnectionListener) this.target).onConnected();
    }

    @Override
    public Object getTarget() {
        return this.target;
    }

    @Override
    public int getIndex(Object obj) {
        return ((FontEntry) obj).index;
    }

    @Override
    public void setResult(CalendarFragment fragment) {
        ((AtomicReference) this.target).set(fragment);
    }

    @Override
    public WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets, PaddingState padding) {
        // Each inset is added to the value held in padding and the sum is written back, so padding
        // holds the totals that were applied.
        int bottom = padding.bottom + insets.getBottomInset();
        padding.bottom = bottom;
        WeakHashMap registry = ViewHelper.registry;
        // Layout direction 1 is right-to-left. There, start takes the right inset and end takes
        // the left one. For example, start 8 with an LTR left inset of 24 gives 32.
        boolean rtl = view.getLayoutDirection() == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        int start = padding.start + (rtl ? right : left);
        padding.start = start;
        int oldEnd = padding.end;
        // Here left is reused to hold the end-side inset: the right inset in LTR, the original
        // left inset in RTL.
        if (!rtl) {
            left = right;
        }
        int end = oldEnd + left;
        padding.end = end;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        FragmentComponent fragmentComponent = (FragmentComponent) this.target;
        // Advances one page, but only while the pager takes user input; true is returned either way.
        int currentItem = viewPager2.getCurrentItem() + 1;
        // The next index is read from the view passed in but applied to the component's own pager,
        // so the two must be the same pager for this to step by one.
        ViewPager2 viewPager22 = fragmentComponent.viewPager;
        if (viewPager22.isUserInputEnabled()) {
            viewPager22.setCurrentItem(currentItem);
        }
        return true;
    }

    @Override
    public ResultStatus runAsync(String value) {
        // Starts the thread and returns SUCCESS at once, without waiting for the work or seeing
        // its outcome.
        new WorkerThread(1, value).start();
        return ResultStatus.SUCCESS;
    }

    @Override
    public boolean isEnabled(Object obj) {
        return ((FontEntry) obj).enabled;
    }

    /**
     * Successful or canceled tasks, and failures not caused by a StatusException, are returned
     * unchanged. Codes 43001, 43002, 43003 and 17 retry through the fallback client. Codes 43000
     * and 15 become failed tasks with a readable message, and any other code passes through. For
     * example, code 15 gives a failed task whose exception carries the timeout message.
     */
    @Override
    public Object mapTaskException(ResultTask task) {
        ResultTask result;
        AppSetClient client = (AppSetClient) this.target;
        // The canceled check casts to TaskImpl, so a failed task of any other ResultTask type
        // throws ClassCastException here.
        if (task.isSuccessful() || ((TaskImpl) task).canceled) {
            return task;
        }
        Exception e = task.getException();
        if (!(e instanceof StatusException)) {
            return task;
        }
        int i = ((StatusException) e).status.code;
        if (i != 43001 && i != 43002 && i != 43003 && i != 17) {
            Exception exc = null;
            if (i == 43000) {
                exc = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            } else if (i != 15) {
                return task;
            } else {
                exc = new Exception("The operation to get app set ID timed out. Please try again later.");
            }
            result = ThemeColors.failedTask(exc);
        } else {
            result = client.fallbackClient.fetchInfo();
        }
        return result;
    }

    @Override
    public void registerCallback(y8_2 callback) {
        ((xv) this.target).b(callback);
    }

    @Override
    public void onRequestPermissionsResult(Object obj) {
        Map map = (Map) obj;
        // Keys and values come from separate views of the same map, and they line up by position
        // because both iterate it in the same order. A granted entry maps to 0 and a denied one to
        // -1, matching the platform's permission result codes.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // pollFirst removes the oldest pending launch, so results must arrive in the order their
        // requests were made. An empty queue means no request was pending, and only a warning is
        // logged.
        LaunchRecord launched = (LaunchRecord) ((FragmentRegistry) this.target).pendingLaunches.pollFirst();
        String str;
        if (launched == null) {
            str = "No permissions were requested for " + this;
        } else {
            FragmentLookup registry = ((FragmentRegistry) this.target).store;
            String who = launched.who;
            // A fragment that is still registered ends the method quietly, and only an unknown one
            // gets the warning.
            if (registry.findByWho(who) != null) {
                return;
            }
            str = StringFormatter.concat("Permission request result delivered for unknown Fragment ", who);
        }
        Log.w("FragmentManager", str);
    }

    /**
     * Type 27 logs only when appId is empty, with origin "auto" and the current wall-clock time.
     * Other types need an appId: without one the event is reported as an error, or dropped if
     * there is no service. With one, the event is queued as an EventJob on the runner's scheduler.
     */
    public void logEvent(String appId, String eventName, Bundle bundle) {
        switch (this.type) {
            case 27:
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementService) ((EventLogger) this.target).service).verifyState();
                    throw null;
                }
                EventLogger logger = (EventLogger) this.target;
                ((DefaultClock) logger.getClock()).getClass();
                logger.logEventInternal("auto", eventName, bundle, true, true, System.currentTimeMillis());
                return;
            default:
                if (TextUtils.isEmpty(appId)) {
                    MeasurementService service = ((MeasurementRunner) this.target).service;
                    if (service != null) {
                        MeasurementLog log = service.log;
                        // The log is checked as initialized before its error channel is used.
                        MeasurementService.checkInitialized(log);
                        log.error.log(eventName, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((MeasurementRunner) this.target).getScheduler().post(new EventJob(this, appId, eventName, bundle, 12));
                return;
        }
    }
}
