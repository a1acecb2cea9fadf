package ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import app.ads.AdTesting;

import db.OperationHolder;

import errors.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdTesting.Counter canShowAds = new AdTesting.Counter();
    private final AdTesting.Counter disableAds = new AdTesting.Counter();

    /** A failed consent request disables ads only where GDPR applies and nothing was consented; gatherConsent silences both. */
    @Test
    public void failedRequestDecidesByStoredConsent() {
        ConsentManager manager = new ConsentManager(app);
        LoadListener listener = new LoadListener(new OperationHolder(), new OperationHolder(), manager, canShowAds, disableAds);
        AdError error = new AdError(2, "offline");

        listener.onLoadFailure(error);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        listener.onLoadFailure(error);
        manager.gatherConsent = true;
        listener.onLoadFailure(error);

        assertEquals(1, canShowAds.calls);
        assertEquals(1, disableAds.calls);
    }
}
