package consentsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import userconsent.ConsentInfoCallback;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. An update always finds consent
 * not required (no form, no privacy options) and reports success on the main looper; the outcome
 * is cached in the SDK's preferences, as the real SDK does.
 */
public final class ConsentInformation {
    public final Application application;
    public final Object lock = new Object();
    public final Store store;
    public boolean cached;

    public ConsentInformation(Application application) {
        this.application = application;
        this.store = new Store(application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE));
    }

    /** requestConsentInfoUpdate: onUpdated runs when the consent state is known. */
    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated, ConsentInfoCallback onFailed) {
        // onFailed is never called here, unlike the real SDK, whose update can fail.
        store.preferences.edit().putString("privacy_options_requirement_status", "NOT_REQUIRED").apply();
        synchronized (lock) {
            cached = true;
        }
        MainThreadHolder.handler.post(onUpdated);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    /** The SDK's preference store. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
