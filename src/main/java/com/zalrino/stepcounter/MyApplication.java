/*
 * Sets up process-wide services on creation and shows an app-open ad whenever the app process
 * comes to the foreground. onCreate publishes the static instance, points AppPreferences at a
 * private preferences file, fills the AppContainer with a reporting client and a single shared
 * ConsentManager, and creates the AppOpenAdCache. onStart then runs a chain of early returns
 * (premium, an ad already showing, no current activity, ad or splash screen, no network) before
 * covering the screen with a loading dialog. After that it either starts a new app-open ad request
 * guarded by a 10-second timeout or calls the failure listener directly.
 */
package com.zalrino.stepcounter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.pe;
import app.ads.AppOpenAdLoadCallback;
import activity.ActivityTracker;
import com.google.android.gms.internal.measurement.s0_2;
import com.zalrino.stepcounter.ui.splash.SplashActivity;

import java.util.Objects;

import app.ads.AppOpenAdCache;

import ads.ConsentManager;

import common.SingletonCompanion;

import di.InjectedApplication;

import prefs.AppPreferences;

import container.AppContainer;

import reporting.ReportingClient;

import db.OperationHolder;

import tasks.TimeoutTask;

import sessions.TaskRunnable;

import app.stepcounter.background.BackgroundTask;

import pedometer.tracker.pro.R;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestListener;

import wrappers.CallbackWrapper;

public final class MyApplication extends InjectedApplication implements LifecycleObserver {

  /**
   * Assigned in onCreate, so it is null before the application object has been created.
   */
  public static MyApplication instance;

  public AppContainer appContainer;
  public AppOpenAdCache adManager;
  /**
   * onStart returns early while this is null, and the loading dialog is built on it.
   */
  public Activity currentActivity;
  public boolean isShowingAd;
  public long timestamp;

  @Override
  public final void onCreate() {
    super.onCreate();
    instance = this;
    SharedPreferences previousPreferences = AppPreferences.preferences;
    // Replacing the static AppPreferences.preferences means code that reads it after onCreate uses
    // this private preferences file.
    SharedPreferences sharedPreferences = getSharedPreferences("AUTOCLICK-MerryBlue", Context.MODE_PRIVATE);
    AppPreferences.preferences = sharedPreferences;
    AppContainer container = new AppContainer(this);
    appContainer = container;
    container.reportingClient = new ReportingClient((Application) container.context);
    SingletonCompanion lock = ConsentManager.Companion;
    Application application = (Application) container.context;
    ConsentManager consentManager = ConsentManager.instance;
    // Double-checked locking on ConsentManager.Companion: the second read inside the lock stops
    // two threads from each creating a ConsentManager.
    if (consentManager == null) {
      synchronized (lock) {
        consentManager = ConsentManager.instance;
        if (consentManager == null) {
          consentManager = new ConsentManager(application);
          ConsentManager.instance = consentManager;
        }
      }
    }
    container.consentManager = consentManager;
    adManager = new AppOpenAdCache(this);
    // Observing ProcessLifecycleOwner makes onStart run on ON_START for the whole app process, not
    // for each activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver)this);
    this.registerActivityLifecycleCallbacks(new ActivityTracker(2, this));
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    // A missing key defaults to false, so a user with no stored purchase flag is treated as
    // non-premium.
    boolean isPremium = this.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).getBoolean("KEY_PREMIUM", false);
    if (isPremium) return;

    if (this.isShowingAd) return;

    if (this.currentActivity == null) return;

    // Ad and splash screens are skipped so the app-open ad is not shown over another ad or over
    // the splash screen.
    if (!(this.currentActivity instanceof AdActivity) && !(this.currentActivity instanceof SplashActivity)) {
      if (this.adManager == null) return;

      boolean checkNetwork = s0_2.g(this);

      if (!checkNetwork) return;

      // adManager was already checked as non-null above; showing stops a second app-open ad from
      // stacking on one that is already visible.
      boolean isOpenAdd = this.adManager != null && this.adManager.showing;

      if (isOpenAdd) return;

      // The dialog goes into the holder's value so both listeners below are built with a reference
      // to it.
      OperationHolder dialog = new OperationHolder();
      Dialog loadingDialog = new Dialog(Objects.requireNonNull(this.currentActivity));
      // Feature 1 is Window.FEATURE_NO_TITLE, and gravity 17 below is Gravity.CENTER.
      loadingDialog.requestWindowFeature(1);
      loadingDialog.setContentView(R.layout.dialog_loading_open_ads);
      Window windowDialog = loadingDialog.getWindow();
      Objects.requireNonNull(windowDialog);
      WindowManager.LayoutParams attrsWindow = windowDialog.getAttributes();
      attrsWindow.gravity = 17;
      // With both flags off, neither the back button nor outside taps can dismiss the dialog while
      // the ad loads.
      loadingDialog.setCancelable(false);
      loadingDialog.setCanceledOnTouchOutside(false);
      windowDialog.setAttributes(attrsWindow);
      Window window = loadingDialog.getWindow();
      Objects.requireNonNull(window);
      window.setBackgroundDrawableResource(R.color.color_gray);
      window = loadingDialog.getWindow();
      Objects.requireNonNull(window);
      // -1 is MATCH_PARENT, so the gray dialog covers the whole screen.
      window.setLayout(-1, -1);
      // Hide the navigation bar in immersive mode
      int flags = 4098;
      Window decorWindow = loadingDialog.getWindow();
      View decorView = decorWindow == null ? null : decorWindow.getDecorView();
      if (decorView != null) {
        // 4098 is 4096 (SYSTEM_UI_FLAG_IMMERSIVE) plus 2 (SYSTEM_UI_FLAG_HIDE_NAVIGATION).
        decorView.setSystemUiVisibility(flags);
      }

      dialog.value = loadingDialog;
      Activity activity = this.currentActivity;
      Objects.requireNonNull(activity);
      // The dialog is not shown on a finishing activity, but the listeners still receive it
      // through the holder.
      if (!activity.isFinishing()) {
        ((Dialog) dialog.value).show();
      }

      AppOpenAdCache myAdManager = this.adManager;
      if (myAdManager == null) {
        return;
      }

      TaskRunnable onShowAdCompleteListener = new TaskRunnable(dialog, 6, this);
      BackgroundTask onShowAdFailedListener = new BackgroundTask(6, dialog);
      // A load already in progress or a fresh cached ad means no new request; control falls to the
      // failure call at the end.
      boolean isOpenAdmFresh = myAdManager.loading || myAdManager.isFresh();
      if (!isOpenAdmFresh) {
        Context context = myAdManager.context;
        // Both network checks use the cache's context; failing either also falls through to the
        // failure call.
        boolean checkNetwork1 = s0_2.h(context);
        if (checkNetwork1) {
          boolean checkInternet = s0_2.f(context);
          if (checkInternet) {
            boolean isPremium2 = context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).getBoolean("KEY_PREMIUM", false);
            if (isPremium2) {
              onShowAdFailedListener.invoke();
              return;
            }

            // The TimeoutTask is built with the failure listener and posted on the main looper to
            // run after 10,000 ms (10 s).
            myAdManager.timeoutHandler = new Handler(Looper.getMainLooper());
            myAdManager.timeoutTask = new TimeoutTask(myAdManager, 16, onShowAdFailedListener);
            myAdManager.timeoutHandler.postDelayed(myAdManager.timeoutTask, 10000L);
            // Set before the request is issued, so a second onStart during this load takes the
            // no-new-request path.
            myAdManager.loading = true;

            CallbackWrapper callbackLoadSuccessWrapper = new CallbackWrapper(onShowAdCompleteListener, 2);

            TaskRunnable callbackLoadFail = new TaskRunnable(myAdManager, 2, onShowAdFailedListener);

            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            AdRequestListener adRequest = new AdRequestListener(adRequestBuilder);
            AppOpenAdLoadCallback adLoadCallback = new AppOpenAdLoadCallback(myAdManager, callbackLoadSuccessWrapper, callbackLoadFail);
            // Starts the request with the cache's ad unit id; the load callback gets the success
            // wrapper and the failure task.
            pe.a(context, myAdManager.adUnitId, adRequest, adLoadCallback);
            return;
          }
        }
      }

      onShowAdFailedListener.invoke();
    }
  }

}
