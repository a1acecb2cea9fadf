/*
 * Displays an interstitial for a BaseFragment, matching AdLoader for activities. When invoked, it
 * sets the shared isShowingAd flag, hides the fragment's loading indicator and asks the manager to
 * show the ad in the fragment's activity. It chains an AdCallbackVariant that ends the flow.
 * showInterstitialThen creates it with mode 0, which chains a mode-0 callback, and any other mode
 * chains mode 2. Both chained modes record lastAdTime when the ad ends.
 */
package app.ui;

import com.zalrino.stepcounter.MyApplication;

import app.ads.InterstitialAdManager;

import app.screen.ScreenFragment;

import app.tasks.AppStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.support2.AdManager;

public final class InterstitialLoader extends Lambda implements Function0 {
    public final int mode;
    public final BaseFragment fragment;
    public final InterstitialAdManager adHelper;
    public final Function0 onFinish;

    /**
     * Accepts a ScreenFragment but stores it as a BaseFragment. Only adHelper and requireActivity
     * are used from it.
     */
    public InterstitialLoader(ScreenFragment fragment, InterstitialAdManager adHelper, Function0 onFinish, int mode) {
        super(0);
        this.mode=mode;
        this.fragment = fragment;
        this.adHelper = adHelper;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                loadInterstitial();
                return Unit.INSTANCE;
            default:
                loadInterstitial();
                return Unit.INSTANCE;
        }
        }

    public final void loadInterstitial() {
        MyApplication application;
        switch (mode) {
            case 0: {
                application = MyApplication.instance;
                // Set true before show, and AdCallbackVariant clears it when the ad flow ends.
                AppStateHolder.getInstance().isShowingAd = true;
                AdManager loadingDialog = this.fragment.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when this runs.
                this.adHelper.show(this.fragment.requireActivity(), new AdCallbackVariant( fragment, onFinish, 0));
                break;
            }
            default: {
                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = true;
                AdManager loadingDialog = this.fragment.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                this.adHelper.show(this.fragment.requireActivity(), new AdCallbackVariant( fragment, onFinish, 2));
                break;
            }
        }
        }
}
