package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import adrequest.AdLoadError;
import adrequest.AdRequestBuilder;
import adrequest.AdRequestListener;

import app.callbacks.UnitConsumer;

import kotlin.jvm.functions.Function0;

/**
 * Loads the banner into a screen's container: the first unit, then (through the caller's retry
 * chain) the tertiary, secondary and primary units. A loaded banner replaces the container's
 * content; a failed one leaves the container as it is and runs the failure callback.
 */
public final class BannerAdLoader {
    public final Object activity;
    public final Object adUnitId;
    public final Object primaryUnitId;
    public final Object secondaryUnitId;
    public final Object tertiaryUnitId;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
        this.adUnitId = "YOUR_BANNER_AD_UNIT_ID";
        this.primaryUnitId = "YOUR_BANNER_READY_AD_UNIT_ID";
        this.secondaryUnitId = "YOUR_BANNER_RECALL_AD_UNIT_ID";
        this.tertiaryUnitId = "YOUR_BANNER_SHOW_AD_UNIT_ID";
    }

    public final void load(String unitId, ViewGroup container, UnitConsumer onLoaded, Function0 onFailed) {
        // Each attempt gets a new AdView; one that fails is never added to the container.
        AdView adView = new AdView((Activity) activity);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Old content is cleared only after a new banner has loaded, so a failed attempt
                // leaves the screen as it was.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                // Both callbacks may be null; a null one is skipped.
                if (onLoaded != null) {
                    onLoaded.invoke(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                if (onFailed != null) {
                    onFailed.invoke();
                }
            }
        });
        adView.loadAd(new AdRequestListener(new AdRequestBuilder()));
    }

    /** The retry chain's name for load. */
    public final void loadAd(String unitId, ViewGroup container, UnitConsumer onLoaded, Function0 onFailed) {
        load(unitId, container, onLoaded, onFailed);
    }
}
