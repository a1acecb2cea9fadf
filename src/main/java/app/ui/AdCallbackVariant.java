/*
 * Ends an interstitial ad flow for a BaseFragment, matching AdCallback for activities. It hides
 * the fragment's loading indicator, sets the shared isShowingAd flag to false and invokes the
 * continuation. Modes 0 and 2 also record the finish time in lastAdTime, while mode 1 and other
 * values skip it. BaseFragment.showInterstitialThen passes a mode-1 instance to loadAndShow, and
 * InterstitialLoader chains a mode-0 or mode-2 instance to the show call.
 */
package app.ui;

import com.zalrino.stepcounter.MyApplication;

import app.tasks.AppStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.support2.AdManager;

public final class AdCallbackVariant extends Lambda implements Function0 {
    /**
     * Only 0 and 2 stamp lastAdTime. Every mode hides the indicator, clears the flag and runs
     * onFinish.
     */
    public final int mode;
    /**
     * Source of the loading indicator (adHelper) that is hidden when the flow ends.
     */
    public final BaseFragment fragment;
    /**
     * Run last, after the shared state is reset. When null, the flow simply ends.
     */
    public final Function0 onFinish;

    public AdCallbackVariant( BaseFragment fragment, Function0 onFinish, int mode) {
        super(0);
        this.mode=mode;
        this.fragment = fragment;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                showInterstitial();
                return Unit.INSTANCE;
            case 1:
                showInterstitial();
                return Unit.INSTANCE;
            case 2:
                showInterstitial();
                return Unit.INSTANCE;
            default:
                showInterstitial();
                return Unit.INSTANCE;
        }
        }

    public final void showInterstitial() {
        MyApplication application;
        switch (mode) {
            case 0: {
        application = MyApplication.instance;
        // Writing lastAdTime restarts the 25000 ms cooldown in showInterstitialThen. A finish at
        // 100000 ms makes any call before 125000 ms run onFinish without an ad.
        AppStateHolder.getInstance().lastAdTime = System.currentTimeMillis();
        AdManager loadingDialog = this.fragment.adHelper;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }

        // The flag is cleared before the callback, so anything onFinish starts sees no ad in
        // progress.
        AppStateHolder.getInstance().isShowingAd = false;
        Function0 callback = this.onFinish;
        if (callback != null) {
            callback.invoke();
        }
                break;
            }
            case 1: {
                // Mode 1 is the instance showInterstitialThen passes to loadAndShow. It resets the
                // indicator and flag but leaves lastAdTime unchanged, so ending this way does not
                // restart the cooldown.
                AdManager loadingDialog = this.fragment.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = false;
                Function0 callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                application = MyApplication.instance;
                // Mode 2 matches mode 0, stamping the time before the indicator is hidden.
                AppStateHolder.getInstance().lastAdTime = System.currentTimeMillis();
                AdManager loadingDialog = this.fragment.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                AppStateHolder.getInstance().isShowingAd = false;
                Function0 callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                // Other modes follow mode 1 and leave lastAdTime alone.
                AdManager loadingDialog = this.fragment.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = false;
                Function0 callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        }
}
