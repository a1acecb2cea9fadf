package userconsent;

import errors.AdError;

/**
 * Stand-in for the User Messaging Platform's failure listeners (consent info update, form load).
 */
public interface ConsentInfoCallback {
    void onLoadFailure(AdError error);
}
