package ads;

import android.app.Application;

import app.reporting.encoders.Preconditions;

import consentsdk.ConsentInfoProvider;
import consentsdk.ConsentInformation;
import consentsdk.ConsentSdk;

import helpers.ConsentHelper;

import params.TaskParams;

import userconsent.PrivacyOptionsStatus;

/**
 * Holds consent state; gatherConsent suppresses the ad callbacks in the listeners.
 */
public final class ConsentManager {

    public static volatile ConsentManager instance;
    public static final TaskParams constants = new TaskParams(27, 0);
    public final ConsentHelper consentHelper;
    public final ConsentInformation consentInformation;
    public boolean gatherConsent;
    public boolean isLoadingAds;

    public ConsentManager(Application application) {
        ConsentInformation consentInformation = (ConsentInformation) ((ConsentInfoProvider) ConsentSdk.getInstance(application).consentInfoProvider).get();
        Preconditions.checkNotNullExpressionValue(consentInformation, "getConsentInformation(context)");
        this.consentInformation = consentInformation;
        this.consentHelper = new ConsentHelper(application);
    }

    /**
     * Returns false until consent information is cached; before that the status is treated as
     * UNKNOWN.
     */
    public final boolean isPrivacyOptionsRequired() {
        ConsentInformation consentInformation = this.consentInformation;
        boolean cached;
        synchronized (consentInformation.lock) {
            cached = consentInformation.cached;
        }
        // valueOf throws if the stored status string is not a PrivacyOptionsStatus name.
        return (cached ? PrivacyOptionsStatus.valueOf(consentInformation.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN")) : PrivacyOptionsStatus.UNKNOWN) == PrivacyOptionsStatus.REQUIRED;
    }
}
