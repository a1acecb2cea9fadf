/*
 * Drives the first-run language screen under Robolectric to check three pieces of activity
 * plumbing: the screen's loading-dialog timeout, the fully-drawn reporter and the saved-state
 * provider of the activity result registry. Every test builds the screen from the same intent. The
 * timeout test stops after create and then idles the main looper itself, while the other two run
 * the full setup before checking anything.
 */
package activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContracts;

import com.zalrino.stepcounter.ui.onboard.SelectLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeferredRunnableTest {

    /**
     * Every test starts from this one first-run intent, so their screens differ only in how far
     * the lifecycle is driven.
     */
    private ActivityController<SelectLanguageActivity> firstRunLanguageScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SelectLanguageActivity.class).putExtra("first_run", true);
        return Robolectric.buildActivity(SelectLanguageActivity.class, intent);
    }

    @Test
    public void languageScreenTimeoutClosesTheLoadingDialogUntilTheAdHasAnswered() {
        // Only create runs here, and the dialog is already showing when it returns.
        SelectLanguageActivity activity = firstRunLanguageScreen().create().get();
        Dialog dialog = (Dialog) activity.loadingDialog.dialog;
        assertTrue(dialog.isShowing());
        // The timeout the screen posted, run before any ad answer, closes the dialog.
        activity.timeoutRunnable.run();
        assertFalse(dialog.isShowing());

        // The stand-in native ad fails on the next idle; with its handler cleared the timeout
        // leaves the dialog alone.
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the dialog again gives the timeout something to close, so the assertion below
        // proves the timeout now leaves it alone.
        dialog.show();
        activity.timeoutRunnable.run();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void fullyDrawnReporterReportsTheScreenFullyDrawn() {
        SelectLanguageActivity activity = firstRunLanguageScreen().setup().get();
        // invoke returns null, and the shadow records that the activity reported itself fully
        // drawn.
        assertNull(new FullyDrawnReporter(activity).invoke());
        assertTrue(shadowOf(activity).getReportFullyDrawn());
    }

    @Test
    public void savedStateProviderSavesTheResultRegistry() {
        SelectLanguageActivity activity = firstRunLanguageScreen().setup().get();
        // Registering a key first gives the saved bundle something to list; the callback is empty
        // because nothing is ever launched.
        activity.getActivityResultRegistry().register("pick", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // Saving through the provider must list "pick" under the registry's registered-keys entry.
        Bundle saved = new SavedStateProvider(0, activity).saveState();
        assertTrue(saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS").contains("pick"));
    }
}
