/*
 * Handles the two failure outcomes of ConsentManager.gather: the consent-info request failing or
 * timing out, and the consent form failing to load. Each handler first cancels the pending timeout
 * and clears the shared handler cell, so a later timeout does nothing. Then, unless gatherConsent
 * is set, it chooses between onCanShowAds and onDisableAds. The two differ in whether the
 * privacy-options status is consulted and whether isLoadingAds is cleared.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import app.reporting.encoders.Preconditions;

import errors.AdError;

import kotlin.jvm.functions.Function0;

import db.OperationHolder;

import sessions.TaskRunnable;

import userconsent.ConsentInfoCallback;

import wrappers.CallbackWrapper;

public final class LoadListener implements ConsentInfoCallback {
    public final OperationHolder handler;
    public final OperationHolder runnable;
    public final ConsentManager manager;
    public final Function0 onCanShowAds;
    public final Function0 onDisableAds;

    /**
     * Constructor used by ConsentManager.gather; the holders are the same instances the timeout
     * lambda and ConsentFormListener use.
     */
    public LoadListener(OperationHolder operationHolder, OperationHolder operationHolder2, ConsentManager consentManager, Function0 function0, Function0 function02) {
        this.handler = operationHolder;
        this.runnable = operationHolder2;
        this.manager = consentManager;
        this.onCanShowAds = function0;
        this.onDisableAds = function02;
    }

    /**
     * Alternate constructor: the TaskRunnable becomes onCanShowAds and the CallbackWrapper becomes
     * onDisableAds.
     */
    public LoadListener(ConsentManager consentManager, OperationHolder operationHolder, OperationHolder operationHolder2, TaskRunnable taskRunnable, CallbackWrapper callbackWrapper) {
        this.manager = consentManager;
        this.handler = operationHolder;
        this.runnable = operationHolder2;
        this.onCanShowAds = taskRunnable;
        this.onDisableAds = callbackWrapper;
    }

    /**
     * Called for a failed update and by the timeout lambda with code 4. Unlike onLoadFailure, this
     * path leaves isLoadingAds as it is.
     */
    public final void onRequestFailure(AdError adError) {
        ConsentManager consentManager = this.manager;
        Preconditions.checkNotNullParameter(consentManager, "this$0");
        OperationHolder operationHolder = this.handler;
        Preconditions.checkNotNullParameter(operationHolder, "$handler");
        OperationHolder operationHolder2 = this.runnable;
        Preconditions.checkNotNullParameter(operationHolder2, "$runnable");
        Function0 function0 = this.onCanShowAds;
        Preconditions.checkNotNullParameter(function0, "$onCanShowAds");
        Function0 function02 = this.onDisableAds;
        Preconditions.checkNotNullParameter(function02, "$onDisableAds");
        Log.e("NekoAdsLoader", "request failed " + consentManager.gatherConsent);
        // When the timeout itself caused this call, removeCallbacks has no effect because that
        // Runnable has already run.
        Handler handler = (Handler) operationHolder.value;
        if (handler != null) {
            Runnable pendingRunnable = (Runnable) operationHolder2.value;
            handler.removeCallbacks(pendingRunnable);
        }
        operationHolder.value = null;
        // Ads are disabled only when privacy options are required and no consent was given
        if (consentManager.isPrivacyOptionsRequired()) {
            if (consentManager.gatherConsent) {
                return;
            }
            // For example, with privacy options required, gatherConsent false and no stored
            // consent, onDisableAds runs and the error is logged; with consent stored, control
            // falls through to onCanShowAds.
            if (!consentManager.consentHelper.hasConsent()) {
                function02.invoke();
                Log.e("NekoAdsLoader", "Error when request failed: " + Integer.valueOf(adError.code) + ": " + adError.message);
                return;
            }
        } else if (consentManager.gatherConsent) {
            return;
        }
        // Reached when privacy options are required and consent is stored, or when they are not
        // required; gatherConsent is false in both cases.
        function0.invoke();
    }

    @Override
    public final void onLoadFailure(AdError adError) {
        OperationHolder operationHolder = this.handler;
        Preconditions.checkNotNullParameter(operationHolder, "$handler");
        OperationHolder operationHolder2 = this.runnable;
        Preconditions.checkNotNullParameter(operationHolder2, "$runnable");
        ConsentManager consentManager = this.manager;
        Preconditions.checkNotNullParameter(consentManager, "this$0");
        Function0 function0 = this.onCanShowAds;
        Preconditions.checkNotNullParameter(function0, "$onCanShowAds");
        Function0 function02 = this.onDisableAds;
        Preconditions.checkNotNullParameter(function02, "$onDisableAds");
        Handler handler = (Handler) operationHolder.value;
        if (handler != null) {
            Runnable pendingRunnable = (Runnable) operationHolder2.value;
            handler.removeCallbacks(pendingRunnable);
        }
        operationHolder.value = null;
        consentManager.isLoadingAds = false;
        // Logging comes before the gatherConsent check, so the error is recorded even when no
        // callback runs.
        Log.e("NekoAdsLoader", "Error when load: " + Integer.valueOf(adError.code) + ": " + adError.message);
        Log.e("NekoAdsLoader", "gatherConsent: " + consentManager.gatherConsent);
        if (!consentManager.gatherConsent) {
            if (consentManager.consentHelper.hasConsent()) {
                function0.invoke();
            } else {
                function02.invoke();
            }
        }
    }
}
