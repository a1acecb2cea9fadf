package consentsdk;

import android.app.Application;
import android.content.Context;

import errors.AdError;

import userconsent.ConsentFormCallback;
import userconsent.ConsentInfoCallback;

/**
 * Stand-in for the User Messaging Platform (not served here): one per application, it hands out
 * the consent information. Consent is never required here, so no form is ever available.
 */
public final class ConsentSdk {
    private static ConsentSdk instance;

    public final Object consentInfoProvider;

    private ConsentSdk(Application application) {
        this.consentInfoProvider = new ConsentInfoProvider(new ConsentInformation(application));
    }

    public static synchronized ConsentSdk getInstance(Context context) {
        if (instance == null || ((ConsentInfoProvider) instance.consentInfoProvider).get().application != context.getApplicationContext()) {
            instance = new ConsentSdk((Application) context.getApplicationContext());
        }
        return instance;
    }

    /** Loads the consent form (UserMessagingPlatform.loadConsentForm): there is none to load here. */
    public static void loadConsentForm(Context context, ConsentFormCallback onLoaded, ConsentInfoCallback onFailed) {
        // onLoaded never runs here; the real method passes it a loaded form.
        MainThreadHolder.handler.post(() -> onFailed.onLoadFailure(new FormError("No available form can be built.", 3).toAdError()));
    }
}
