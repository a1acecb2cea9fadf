/*
 * Exercises the listeners ConsentManager uses, with counting callbacks in place of the
 * can-show-ads and disable-ads actions. One test feeds the same failure three times while changing
 * the stored consent preferences and the manager's gatherConsent flag, and counts which action
 * each call took. The other posts a real ten-second timeout for each of three outcomes and checks
 * that every outcome removes it before it can run.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.ads.AdTesting;

import db.OperationHolder;

import errors.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every listener a test builds, so the asserted counts add up over all the calls in
     * that test.
     */
    private final AdTesting.Counter canShowAds = new AdTesting.Counter();
    private final AdTesting.Counter disableAds = new AdTesting.Counter();

    /** A failed consent request disables ads only where GDPR applies and nothing was consented; gatherConsent silences both. */
    @Test
    public void failedRequestDecidesByStoredConsent() {
        ConsentManager manager = new ConsentManager(app);
        LoadListener listener = new LoadListener(new OperationHolder(), new OperationHolder(), manager, canShowAds, disableAds);
        AdError error = new AdError(2, "offline");

        // With no consent values stored yet, this first failure takes the can-show-ads path.
        listener.onLoadFailure(error);
        // commit writes synchronously, so the second failure already sees GDPR applying with
        // purpose consent "0", and disables ads.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        listener.onLoadFailure(error);
        // With gatherConsent set, the third failure calls neither action, which leaves each count
        // at exactly 1.
        manager.gatherConsent = true;
        listener.onLoadFailure(error);

        assertEquals(1, canShowAds.calls);
        assertEquals(1, disableAds.calls);
    }

    /** A failed request, a failed form load and a loaded form each cancel the request's pending 10 s timeout. */
    @Test
    public void eachOutcomeCancelsThePendingTimeout() {
        ConsentManager manager = new ConsentManager(app);
        manager.gatherConsent = true;
        AdTesting.Counter timeout = new AdTesting.Counter();
        AdError error = new AdError(2, "offline");
        // Outcome 0 is a request failure, 1 a form-load failure and 2 a loaded form; each gets
        // fresh holders, so one outcome's cancel cannot hide another's.
        for (int outcome = 0; outcome < 3; outcome++) {
            // The holders as ConsentManager.gather fills them: its main-looper handler and the timeout it posted.
            OperationHolder handler = new OperationHolder();
            OperationHolder runnable = new OperationHolder();
            handler.value = new Handler(Looper.getMainLooper());
            // The runnable counts into timeout when it runs, so any post left uncancelled shows up
            // as a call.
            runnable.value = new CallbackRunner(timeout, 0);
            ((Handler) handler.value).postDelayed((Runnable) runnable.value, 10000);
            LoadListener listener = new LoadListener(handler, runnable, manager, canShowAds, disableAds);
            if (outcome == 0) {
                listener.onRequestFailure(error);
            } else if (outcome == 1) {
                listener.onLoadFailure(error);
            } else {
                new ConsentFormListener(canShowAds, handler, runnable, manager, Robolectric.buildActivity(Activity.class).get(), canShowAds, disableAds).onConsentFormLoaded(null);
            }
        }
        // Advancing the main looper ten seconds reaches the delay of every posted timeout, so a
        // count of 0 means all three were removed.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, timeout.calls);
    }
}
