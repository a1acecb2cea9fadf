package ads;

import android.util.Log;

import java.util.Map;

/**
 * Told when the ads SDK has started, with each mediation adapter's state.
 */
public final class InitializationListener {

    public void onInitializationComplete(Map<String, String> adapterStatus) {
        dispatch(adapterStatus);
    }

    public static void dispatch(Map<String, String> adapterStatus) {
        // Only logs the adapter states; nothing else happens when the ads SDK has started.
        Log.d("NekoAdsLoader", "Mobile ads initialized: " + adapterStatus);
    }
}
