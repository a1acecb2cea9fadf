/*
 * Displays an interstitial for a BaseActivity once it is ready. It sets the shared isShowingAd
 * flag, hides the activity's loading indicator and asks the interstitial manager to show the ad.
 * It hands the manager an AdCallback that resets that state and runs onFinish. Mode 0 chains a
 * mode-0 AdCallback and any other mode chains a mode-2 one. Both of those stamp lastAdTime when
 * the ad ends.
 */
package app.ui;

import com.zalrino.stepcounter.MyApplication;

import app.ads.InterstitialAdManager;

import app.tasks.AppStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.support2.AdManager;

public final class AdLoader extends Lambda implements Function0 {
    public final int mode;
    public final Function0 onFinish;
    /**
     * Interstitial manager that displays the ad. It is separate from the activity's own adHelper
     * field, which is the loading indicator hidden here.
     */
    public final InterstitialAdManager adHelper;
    public final BaseActivity activity;

    public AdLoader(BaseActivity activity, InterstitialAdManager adHelper, Function0 onFinish, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.adHelper = adHelper;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        // Every mode runs loadAndShowAd and returns Unit.
        switch (mode) {
            case 0:
                loadAndShowAd();
                return Unit.INSTANCE;
            default:
                loadAndShowAd();
                return Unit.INSTANCE;

        }
        }

    public final void loadAndShowAd() {
        MyApplication application;
        switch (mode) {
            case 0: {
                application = MyApplication.instance;
                // Set before show so the flag covers the whole time the ad is on screen. The
                // chained AdCallback sets it back to false.
                AppStateHolder.getInstance().isShowingAd = true;
                AdManager loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                adHelper.show(activity, new AdCallback( activity, onFinish, 0));
                break;
            }
            default: {
                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = true;
                AdManager loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                // The mode-2 callback, like mode 0, records lastAdTime when the ad flow finishes.
                this.adHelper.show(activity, new AdCallback( activity, onFinish, 2));
                break;
            }
        }
        }
}
