/*
 * Holds state for one app open ad: the loaded ad, when it was loaded, a timeout handler and task,
 * and loading and showing flags. isFresh combines presence and age.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.pe;

import app.reporting.encoders.Preconditions;

import tasks.TimeoutTask;

import java.util.Date;

public final class AppOpenAdCache {
    public final Context context;
    public final String adUnitId;
    public pe ad;
    /**
     * This is epoch milliseconds, compared with the current Date time in isFresh.
     */
    public long loadedTime;
    public Handler timeoutHandler;
    public TimeoutTask timeoutTask;
    public boolean loading;
    public boolean showing;

    public AppOpenAdCache(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    // A cached ad counts as fresh for four hours after loading.
    public final boolean isFresh() {
        // 14400000 ms equals 4 × 60 × 60 × 1000. An ad loaded 3 hours ago is fresh, one loaded 5
        // hours ago is not, and a null ad is never fresh.
        return this.ad != null && (new Date().getTime() - this.loadedTime) < 14400000;
    }
}
