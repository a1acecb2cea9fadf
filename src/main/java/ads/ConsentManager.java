/*
 * Runs the consent flow before ads. gather requests fresh consent info, then either loads and
 * shows the form through ConsentFormListener or, when no form is available, chooses one of the two
 * ad callbacks from the stored consent. A main-thread Handler and a timeout Runnable are shared
 * through two OperationHolder cells with LoadListener and ConsentFormListener. Whichever outcome
 * comes first clears the handler cell, so later ones do nothing. When gatherConsent is true, every
 * path skips both ad callbacks.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.reporting.encoders.Preconditions;

import common.SingletonCompanion;

import consentsdk.ConsentInfoProvider;
import consentsdk.ConsentInformation;
import consentsdk.ConsentSdk;

import db.OperationHolder;

import errors.AdError;

import helpers.ConsentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import userconsent.PrivacyOptionsStatus;

public final class ConsentManager {

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    public static volatile ConsentManager instance;
    public static final SingletonCompanion Companion = new SingletonCompanion();
    public final ConsentHelper consentHelper;
    public final ConsentInformation consentInformation;
    public boolean gatherConsent;
    public boolean isLoadingAds;

    public ConsentManager(Application application) {
        // Fetches the consent information from the SDK singleton's provider for the application; a
        // null result throws here.
        ConsentInformation consentInformation = (ConsentInformation) ((ConsentInfoProvider) ConsentSdk.getInstance(application).consentInfoProvider).get();
        Preconditions.checkNotNullExpressionValue(consentInformation, "getConsentInformation(context)");
        this.consentInformation = consentInformation;
        this.consentHelper = new ConsentHelper(application);
    }

    /**
     * Reads the cached flag under the information's lock. The stored status string, which defaults
     * to "UNKNOWN", is parsed only when that flag is set, so before any cached update this returns
     * false. valueOf throws if the stored string names no PrivacyOptionsStatus constant.
     */
    public final boolean isPrivacyOptionsRequired() {
        ConsentInformation consentInformation = this.consentInformation;
        boolean cached;
        synchronized (consentInformation.lock) {
            cached = consentInformation.cached;
        }
        return (cached ? PrivacyOptionsStatus.valueOf(consentInformation.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN")) : PrivacyOptionsStatus.UNKNOWN) == PrivacyOptionsStatus.REQUIRED;
    }

    /**
     * Asks the consent SDK for the consent state and shows the consent form when one is
     * available, then runs onCanShowAds or onDisableAds. A request that does not answer within
     * 10 s counts as failed.
     */
    public final void gather(Activity activity, Function0 onShowingForm, Function0 onCanShowAds, Function0 onDisableAds) {
        OperationHolder handler = new OperationHolder();
        OperationHolder runnable = new OperationHolder();
        LoadListener loadListener = new LoadListener(handler, runnable, this, onCanShowAds, onDisableAds);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A non-null handler cell means the request is still pending; every outcome sets it to
        // null.
        handler.value = mainHandler;
        // Runs only while the request is still pending: every outcome clears handler.value.
        Function0 timeout = () -> {
            if (handler.value != null) {
                loadListener.onRequestFailure(new AdError(4, "Consent information request timed out."));
            }
            return Unit.INSTANCE;
        };
        // The holder keeps the posted instance: removeCallbacks matches by identity.
        runnable.value = new CallbackRunner(timeout, 0);
        // The 10000 ms timeout is removed by identity in LoadListener's two failure paths and when
        // the form loads.
        mainHandler.postDelayed((Runnable) runnable.value, 10000);
        // This path clears isLoadingAds when no form is available; LoadListener clears it on a
        // form load failure and ShowListener when the form ends.
        isLoadingAds = true;
        // Success runs the lambda below; failures go to LoadListener.onRequestFailure, the same
        // handler the timeout uses.
        consentInformation.requestConsentInfoUpdate(activity, () -> {
            // A null handler means the timeout already settled this request, so a late success is
            // ignored.
            if (handler.value == null) {
                return;
            }
            if (consentInformation.isConsentFormAvailable()) {
                // The form listener gets the same holders so it can cancel the timeout once the
                // form loads; loadListener receives the form's load failure.
                ConsentSdk.loadConsentForm(activity, new ConsentFormListener(onShowingForm, handler, runnable, this, activity, onCanShowAds, onDisableAds), loadListener);
                return;
            }
            // No form is available, so the request is settled here. The posted timeout still runs
            // later but finds the cell null and does nothing.
            handler.value = null;
            isLoadingAds = false;
            // With gatherConsent false, stored consent selects onCanShowAds; without it,
            // onDisableAds runs.
            if (!gatherConsent) {
                (consentHelper.hasConsent() ? onCanShowAds : onDisableAds).invoke();
            }
        }, loadListener::onRequestFailure);
    }
}
