/*
 * Loads and shows one interstitial at a time. loadAndShow checks eligibility, creates a
 * main-looper handler and a 15-second timeout, then requests loadUnitId. On failure, AdShowLambda
 * tries showUnitId, retryUnitId and fallbackUnitId in turn. The handler field is shared state:
 * requestAd acts only while it is non-null. A successful load in AdLoadCallback nulls it, and so
 * does show(), which stops any remaining fallback steps. show() cancels the timeout, attaches an
 * AdStateCallback and a paid-event listener, then displays the ad. Without an ad, it calls
 * onClosed at once.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.measurement.s0_2;

import app.reporting.encoders.Preconditions;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import interstitial.InterstitialAd;

import logging.AdLogger;

import app.listeners.RequestCounter;

import tasks.TimeoutTask;

import java.util.ArrayList;

import adrequest.AdContentRating;
import adrequest.AdRequestBuilder;
import adrequest.AdRequestConfig;
import adrequest.AdRequestListener;

import wrappers.CallbackWrapper;

import remote.AdEventHandler;
import remote.FullScreenListenerStub;
import remote.RemoteAdService;

public final class InterstitialAdManager {
    public final Context context;
    public final String loadUnitId;
    public final String showUnitId;
    public final String retryUnitId;
    public final String fallbackUnitId;
    public InterstitialAd interstitialAd;
    public Handler handler;
    public TimeoutTask timeoutTask;

    public InterstitialAdManager(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.loadUnitId = "YOUR_INTERSTITIAL_LOAD_AD_UNIT_ID";
        this.showUnitId = "YOUR_INTERSTITIAL_SHOW_AD_UNIT_ID";
        this.retryUnitId = "YOUR_INTERSTITIAL_RECALL_AD_UNIT_ID";
        this.fallbackUnitId = "YOUR_INTERSTITIAL_READY_AD_UNIT_ID";
    }

    /**
     * This is a no-op when handler is null, which is how a finished request silences the rest of
     * the fallback chain.
     */
    public static void requestAd(InterstitialAdManager manager, String adUnitId, Function0 onLoadedCallback, Function0 onFailedCallback) {
        if (manager.handler != null) {
            AdRequestBuilder builder = new AdRequestBuilder();
            AdRequestListener adRequest = new AdRequestListener(builder);
            // Argument order matters here. The failure callback goes into AdLoadCallback's
            // onDismissed slot, which runs on load failure, and its last slot is left null.
            InterstitialAd.load(manager.context, adUnitId, adRequest, new AdLoadCallback(manager, onFailedCallback, onLoadedCallback, null));
        }
    }

    public final void loadAndShow(Function0 onLoaded, Function0 onComplete) {
        ArrayList<String> testDeviceIds = new ArrayList<>();
        MobileAds.setRequestConfiguration(new AdRequestConfig(-1, -1, null, testDeviceIds, AdContentRating.DEFAULT));
        Context context = this.context;
        // The load proceeds only when s0_2.h and s0_2.f both return true for the context and the
        // KEY_PREMIUM preference is false. An unset preference counts as false.
        if (!(!s0_2.h(context) || !s0_2.f(context)) && !context.getSharedPreferences("ZALRINO_PURCHASE_STEP", 0).getBoolean("KEY_PREMIUM", false)) {
            Handler handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
            TimeoutTask timeoutTask = new TimeoutTask(this, 17, onComplete);
            this.timeoutTask = timeoutTask;
            // Give up waiting for an ad after 15 seconds.
            handler.postDelayed(timeoutTask, 15000);
            // This wrapper is shared by every attempt in the chain, so whichever unit loads
            // reports through the same callback.
            CallbackWrapper loadedCallback = new CallbackWrapper(onLoaded, 3);
            // The request order is loadUnitId, then showUnitId, retryUnitId and fallbackUnitId. A
            // TaskRunnable carrying onComplete ends the chain.
            requestAd(this, this.loadUnitId, loadedCallback, new AdShowLambda(this, loadedCallback, onComplete, 2));
            return;
        }
        // When the manager is not eligible, the caller continues immediately and no handler or
        // timeout is created.
        onComplete.invoke();
    }

    public final void show(Activity activity, Function0 onClosed) {
        Preconditions.checkNotNullParameter(activity, "activity");
        if (this.interstitialAd != null) {
            TimeoutTask timeoutTask = this.timeoutTask;
            if (timeoutTask != null) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(timeoutTask);
                }
            }
            // Nulling the handler makes any fallback step still pending skip its load request.
            this.handler = null;
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // Kind 1 clears interstitialAd once the ad is shown. It calls onClosed on
                // dismissal or on a failed show.
                AdStateCallback stateCallback = new AdStateCallback(onClosed, 1, this);
                wn remoteAd = (wn) interstitialAd;
                try {
                    RemoteAdService service = remoteAd.c;
                    // A null remote service skips registration without an error. A RemoteException
                    // is only logged, and the ad is still shown below.
                    if (service != null) {
                        service.setFullScreenCallback(new FullScreenListenerStub(stateCallback));
                    }
                } catch (RemoteException e) {
                    AdLogger.logWarning("#007 Could not call remote method.", e);
                }
            }
            InterstitialAd interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                RequestCounter counter = new RequestCounter(10);
                wn remoteAd = (wn) interstitialAd2;
                try {
                    RemoteAdService service = remoteAd.c;
                    if (service != null) {
                        service.setPaidEventListener(new AdEventHandler(counter));
                    }
                } catch (RemoteException e) {
                    AdLogger.logWarning("#007 Could not call remote method.", e);
                }
            }
            InterstitialAd interstitialAd3 = this.interstitialAd;
            if (interstitialAd3 != null) {
                // After the ad is displayed, control returns to the caller through the
                // AdStateCallback events, not through this method.
                interstitialAd3.show(activity);
                return;
            }
            return;
        }
        onClosed.invoke();
    }
}
