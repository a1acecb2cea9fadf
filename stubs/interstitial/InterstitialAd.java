package interstitial;

import android.app.Activity;
import android.content.Context;

import adrequest.AdLoadError;
import adrequest.AdRequestListener;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. It never fills: each load reports a no-fill
 * error to its callback, later, on the main looper.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequestListener request, FullScreenCallback callback) {
        logging.AdLogger.info("Loading interstitial ad " + adUnitId);
        AdLoadError.post(() -> callback.onAdFailedToLoad(AdLoadError.noFill()));
    }

    public abstract void show(Activity activity);
}
