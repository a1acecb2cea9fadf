/*
 * Receives the end of a consent form display, either a dismissal or a show error passed in by
 * ConsentFormListener. It clears isLoadingAds and logs the error. Then, unless gatherConsent is
 * set, it runs onCanShowAds when consent is stored and onDisableAds otherwise.
 */
package ads;

import android.util.Log;

import app.reporting.encoders.Preconditions;

import errors.AdError;

import kotlin.jvm.functions.Function0;

public final class ShowListener {

    public final ConsentManager owner;
    public final Function0 canShowAdsCallback;
    public final Function0 disableAdsCallback;

    public ShowListener(ConsentManager consentManager, Function0 function0, Function0 function02) {
        this.owner = consentManager;
        this.canShowAdsCallback = function0;
        this.disableAdsCallback = function02;
    }

    /**
     * adError may be null; in that case the log shows null for both the code and the message.
     */
    public final void onDismissed(AdError adError) {
        ConsentManager consentManager = this.owner;
        Preconditions.checkNotNullParameter(consentManager, "this$0");
        Function0 function02 = this.canShowAdsCallback;
        Preconditions.checkNotNullParameter(function02, "$onCanShowAds");
        Function0 function0 = this.disableAdsCallback;
        Preconditions.checkNotNullParameter(function0, "$onDisableAds");
        // Cleared before the gatherConsent check, so the flag resets even when no callback runs.
        consentManager.isLoadingAds = false;
        StringBuilder sb = new StringBuilder("Error when show: ");
        sb.append(adError != null ? Integer.valueOf(adError.code) : null);
        sb.append(": ");
        sb.append(adError != null ? adError.message : null);
        Log.e("NekoAdsLoader", sb.toString());
        if (consentManager.gatherConsent) {
            return;
        }
        if (consentManager.consentHelper.hasConsent()) {
            function02.invoke();
        } else {
            function0.invoke();
        }
    }
}
