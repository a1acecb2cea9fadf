package userconsent;

import consentsdk.ConsentForm;

/**
 * Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
 */
public interface ConsentFormCallback {
    void onConsentFormLoaded(ConsentForm consentForm);
}
