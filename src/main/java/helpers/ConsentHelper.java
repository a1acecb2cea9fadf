package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the consent string the consent SDK stores (IAB TCF v2) to tell whether ads may be shown:
 * where GDPR does not apply there is nothing to consent to; where it does, purpose 1 (store and
 * access information on a device) must be consented.
 */
public final class ConsentHelper {
    public final Context context;

    public ConsentHelper(Context context) {
        this.context = context;
    }

    public final boolean hasConsent() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing entry, or any value but 1, counts as GDPR not applying.
        if (preferences.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        String purposes = preferences.getString("IABTCF_PurposeConsents", "");
        // An empty string means no purposes were consented; the first char is purpose 1.
        return purposes.length() > 0 && purposes.charAt(0) == '1';
    }
}
