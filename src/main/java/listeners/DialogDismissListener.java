package listeners;

import android.content.DialogInterface;

import prefs.AppPreferences;

/**
 * Dismiss listener of the main screen's rating dialog: once closed it is not offered again until
 * the next launch (the splash allows it again).
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on any dismissal, so closing without submitting also counts as shown.
        AppPreferences.setCanShowRate(false);
    }
}
