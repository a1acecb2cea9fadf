/*
 * Runs one of several zero-argument actions chosen by kind, with first and second holding the
 * objects that the action works on. Through invoke, kind 0 computes a DataStore file location and
 * kind 7 returns ViewModel creation extras. Every other kind calls run() and returns the unit
 * value. run does the side effects: posting a fragment transition task, cancelling ad timeouts
 * before a dismiss or completion callback, a one-time mobile-ads initialization, showing a cached
 * app-open ad after closing a dialog, and recording splash-screen state. Each branch casts first
 * and second to the types it expects, so a mismatched pair throws ClassCastException.
 */
package sessions;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.ads.AdCacheHolder;
import app.ads.AdStateCallback;
import app.ads.AppOpenAdCache;
import app.ads.InterstitialAdManager;

import dynamic.ObjectWrapper;

import app.reporting.encoders.Preconditions;

import app.tasks.AppStateHolder;

import ads.NativeAdRequest;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrino.stepcounter.MyApplication;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import core.UnitValue;

import kotlin.jvm.functions.Function0;
import app.callbacks.UnitConsumer;

import executors.AdExecutors;

import db.LambdaBase;
import db.OperationHolder;


import fragments.TransitionRunner;
import fragments.TransitionState;

import logging.AdLogger;

import app.listeners.RequestCounter;

import tasks.TimeoutTask;

import androidx.lifecycle.viewmodel.CreationExtras;

import ads.InitializationListener;

import startup.InitGuard;

import adrequest.AdRequestConfig;

import remote.AdEventHandler;
import adclient.AdsSettings;
import adclient.InitListener;
import adclient.InitTask;
import adclient.MobileAdsInitializer;
import adclient.RequestConfigParcel;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Zero-argument callbacks, selected by kind.
 */
public final class TaskRunnable extends LambdaBase implements Function0 {

    /**
     * The meaning of first and second depends on kind. For example, kind 0 takes a Context and a
     * SessionsDataStoreHolder, and kind 2 takes an AppOpenAdCache and an optional dismiss
     * callback.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second; kind is not first.
     */
    public TaskRunnable(Object first, int kind, Object second) {
        // The 0 given to LambdaBase matches the zero-argument invoke.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Object target = first;
        Object self = second;
        switch (kind) {
            case 0: {
                Context appCtx = (Context)target;
                Preconditions.checkNotNullExpressionValue(appCtx, "applicationContext");
                String name = ((SessionsDataStoreHolder)self).name;
                Preconditions.checkNotNullParameter(name, "name");
                // Builds "<name>.preferences_pb" under a "datastore/" folder in the app files
                // directory. For the name "settings" the result is
                // filesDir/datastore/settings.preferences_pb.
                String file = Preconditions.stringPlus(name, ".preferences_pb");
                Preconditions.checkNotNullParameter(file, "fileName");
                return new File(appCtx.getApplicationContext().getFilesDir(), Preconditions.stringPlus("datastore/", file));
            }
            case 1: {
                run();
                return unit;
            }
            case 2: {
                run();
                return unit;
            }
            case 3: {
                run();
                return unit;
            }
            case 4: {
                run();
                return unit;
            }
            case 5: {
                run();
                return unit;
            }
            case 6: {
                run();
                return unit;
            }
            case 7: {
                // Extras from the supplied producer are preferred. If the producer is null or
                // returns null, the activity's default extras are used instead.
                Function0 fn = (Function0)target;
                if (fn != null) {
                    CreationExtras cx = (CreationExtras)fn.invoke();
                    if (cx != null) return cx;
                }
                CreationExtras extras = ((ComponentActivity)self).getDefaultViewModelCreationExtras();
                return extras;
            }
            default: {
                run();
                return unit;
            }
        }
    }

    /**
     * Holds the side-effecting bodies for the kinds that invoke delegates here. Kinds 0 and 7 have
     * no case here, so calling run with them goes to the default branch, which expects a
     * SplashActivity.
     */
    public void run() {
        switch (kind) {
            case 1: {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                TransitionState state = (TransitionState)first;
                TransitionRunner runner = state.runner;
                Object viewRef = state.payload;
                // The transition payload must be present; a null throws before anything is posted.
                Preconditions.checkNotNull(viewRef);
                ViewGroup container = (ViewGroup)second;
                // The actual work is deferred to a kind-3 TimeoutTask that carries the state and
                // the container.
                runner.post(new TimeoutTask(state, 3, container), viewRef);
                return;
            }
            case 2: {
                AppOpenAdCache self = (AppOpenAdCache)first;
                // Removes the pending timeout from its handler so it does not run after this
                // dismissal. It then drops the handler so later calls skip the removal. The
                // dismiss callback is optional.
                TimeoutTask timeoutRunnable = self.timeoutTask;
                if (timeoutRunnable != null) {
                    Handler handler = self.timeoutHandler;
                    if (handler != null) handler.removeCallbacks(timeoutRunnable);
                }
                self.timeoutHandler = null;
                Function0 onDismiss = (Function0)second;
                if (onDismiss != null) onDismiss.invoke();
                return;
            }
            case 3: {
                // Same cancel-then-callback order as kind 2, using the interstitial manager's
                // handler.
                InterstitialAdManager self = (InterstitialAdManager)first;
                TimeoutTask timeoutRunnable = self.timeoutTask;
                if (timeoutRunnable != null) {
                    Handler handler = self.handler;
                    if (handler != null) handler.removeCallbacks(timeoutRunnable);
                }
                self.handler = null;
                Function0 onDismiss = (Function0)second;
                if (onDismiss != null) onDismiss.invoke();
                return;
            }
            case 4: {
                NativeAdRequest self = (NativeAdRequest)first;
                Runnable timeoutRunnable = self.timeout;
                if (timeoutRunnable != null) {
                    Handler handler = self.timeoutHandler;
                    if (handler != null) handler.removeCallbacks(timeoutRunnable);
                }
                // The completion callback receives true. finished is set only after the callback
                // returns, so code inside the callback still sees finished as false.
                kotlin.jvm.functions.Function1 onComplete = (kotlin.jvm.functions.Function1)second;
                if (onComplete != null) onComplete.invoke(Boolean.TRUE);
                self.finished = true;
                return;
            }
            case 5: {
                InitGuard self = (InitGuard)first;
                Function0 onDone = (Function0)second;
                // getAndSet makes this body run at most once per InitGuard. onDone, below, runs on
                // every call.
                if (!((AtomicBoolean)self.started).getAndSet(true)) {
                    Application application = (Application)self.application;
                    InitializationListener listener = new InitializationListener();
                    MobileAdsInitializer msa = MobileAdsInitializer.getInstance();
                    boolean startInit = false;
                    // Under msa.lock each caller takes one of three paths. It joins an
                    // initialization already in progress by adding its listener, gets the stored
                    // status at once if initialization has finished, or becomes the one caller
                    // that starts it.
                    synchronized (msa.lock) {
                        if (msa.initializing) {
                            msa.listeners.add(listener);
                        } else if (msa.initialized) {
                            InitializationListener.dispatch(msa.getStatus());
                        } else {
                            msa.initializing = true;
                            msa.listeners.add(listener);
                            startInit = true;
                        }
                    }
                    // Initialization itself runs outside the listener lock.
                    if (startInit) {
                        // A null application is rejected here with IllegalArgumentException.
                        if (application == null)
                            throw new IllegalArgumentException("Context cannot be null.");
                        // Setup and the initialization call run under settingsLock. A
                        // RemoteException during setup is logged and does not stop the steps after
                        // it.
                        synchronized (msa.settingsLock) {
                            try {
                                msa.setContext(application);
                                msa.service.Y2(new InitListener(msa));
                                msa.service.N0(new hp());
                                AdRequestConfig rc = msa.requestConfig;
                                // The request configuration is sent only when at least one of its
                                // two tags is not -1.
                                if (rc.primaryTag != -1 || rc.secondaryTag != -1) {
                                    try {
                                        msa.service.u1(new RequestConfigParcel(rc));
                                    } catch (RemoteException e) {
                                        AdLogger.warn("Unable to set request configuration parcel.", e);
                                    }
                                }
                            } catch (RemoteException e) {
                                AdLogger.error("MobileAdsSettingManager initialization failed", e);
                            }
                            oi.a(application);
                            // Picks the thread. When both checks pass, initialization goes to
                            // AdExecutors.BACKGROUND. Otherwise a second check, together with the
                            // same setting, can send it to AdExecutors.SECONDARY. If neither
                            // applies, it runs on the calling thread while settingsLock is held.
                            boolean bgSettingEnabled = (Boolean)rj.a.j() && (Boolean)AdsSettings.INSTANCE.settings.get(oi.Ka);
                            if (bgSettingEnabled) {
                                AdLogger.info("Initializing on bg thread");
                                AdExecutors.BACKGROUND.execute(new InitTask(msa, application, 0));
                            } else {
                                boolean bgThreadSetting = (Boolean)rj.b.j();
                                if (bgThreadSetting && (Boolean)AdsSettings.INSTANCE.settings.get(oi.Ka)) {
                                    AdExecutors.SECONDARY.execute(new InitTask(msa, application, 1));
                                } else {
                                    AdLogger.info("Initializing on calling thread");
                                    msa.initialize(application);
                                }
                            }
                        }
                    }
                }
                // Runs whether or not this call started initialization.
                onDone.invoke();
                return;
            }
            case 6: {
                OperationHolder self = (OperationHolder)first;
                try {
                    // Any exception here is swallowed, including one from a value that is null or
                    // not a Dialog, so the ad step below still runs.
                    Dialog spinner = (Dialog)self.value;
                    spinner.dismiss();
                } catch (Exception ignored) {
                }
                MyApplication app = (MyApplication)second;
                AppOpenAdCache manager = app.adManager;
                if (manager != null) {
                    Activity currentActivity = app.currentActivity;
                    // If there is an ad manager but no current activity, this throws instead of
                    // showing.
                    Preconditions.checkNotNull(currentActivity);
                    AdCacheHolder callback = new AdCacheHolder(manager);
                    // Nothing happens while an ad is showing. A stale ad, where isFresh is false,
                    // only leaves showing set to false.
                    if (!manager.showing) {
                        if (!manager.isFresh()) {
                            manager.showing = false;
                        } else {
                            pe ad = manager.ad;
                            if (ad != null) {
                                // A fresh ad gets an AdStateCallback and an AdEventHandler
                                // attached before the show call, which receives the current
                                // activity wrapped in ObjectWrapper. Each remote call logs its own
                                // RemoteException, so one failure does not skip the next call.
                                AdStateCallback bridgeCallback = new AdStateCallback(manager, 0, callback);
                                ad.b.C = bridgeCallback;
                            }
                            if (ad != null) {
                                RequestCounter content = new RequestCounter(9);
                                try {
                                    ad.a.J3(new AdEventHandler(content));
                                } catch (RemoteException e) {
                                    AdLogger.remoteCallFailed("#007 Could not call remote method.", e);
                                }
                            }
                            pe ad2 = manager.ad;
                            if (ad2 != null) {
                                try {
                                    ad2.a.e1(new ObjectWrapper(currentActivity), ad2.b);
                                } catch (RemoteException e) {
                                    AdLogger.remoteCallFailed("#007 Could not call remote method.", e);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity)first;
                // A "using_from_notification" entry is passed to the FirebaseAnalytics instance
                // only when the splash screen was opened from a notification.
                if (activity.fromNotification) {
                    com.google.android.gms.internal.measurement.j1_2 firebaseInstance = FirebaseAnalytics.getInstance(activity).a;
                    firebaseInstance.getClass();
                    firebaseInstance.f(new t1_2(firebaseInstance, null, "using_from_notification", null, false));
                }
                MyApplication myApplication = MyApplication.instance;
                // Stores the current time as the last ad time and clears isShowingAd before the
                // optional completion callback runs.
                AppStateHolder.getInstance().lastAdTime = System.currentTimeMillis();
                AppStateHolder.getInstance().isShowingAd = false;
                Function0 onComplete = (Function0)second;
                if (onComplete != null) onComplete.invoke();
                return;
            }
        }
    }
}
