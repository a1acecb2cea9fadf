/*
 * Ends an interstitial ad flow for a BaseActivity. It hides the activity's loading indicator, sets
 * the shared isShowingAd flag to false and then runs the caller's continuation. The mode decides
 * whether the shared lastAdTime is also stamped: modes 0 and 2 record the current time, while mode
 * 1 and any other value leave it unchanged. AdLoader builds these with mode 0 or 2 and hands them
 * to the interstitial manager's show call.
 */
package app.ui;

import com.zalrino.stepcounter.MyApplication;

import app.tasks.AppStateHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.support2.AdManager;

public final class AdCallback extends Lambda implements Function0 {
    /**
     * Picks the branch in showAd. Only 0 and 2 write lastAdTime, which is the value
     * BaseFragment.showInterstitialThen checks against its 25-second cooldown.
     */
    public final int mode;
    /**
     * Continuation run after the ad state is reset. It may be null, and then nothing further runs.
     */
    public final Function0 onFinish;
    public final BaseActivity activity;

    public AdCallback(BaseActivity activity, Function0 function0, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.onFinish = function0;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                showAd();
                return Unit.INSTANCE;
            case 1:
                showAd();
                return Unit.INSTANCE;
            case 2:
                showAd();
                return Unit.INSTANCE;
            default:
                showAd();
                return Unit.INSTANCE;
        }
        }

    public final void showAd() {
        AdManager loadingDialog;
        Function0 callback;
        MyApplication application;
        switch (mode) {
            case 0: {
                application = MyApplication.instance;
                // Stamping the time restarts the cooldown window. For example, a finish at 100000
                // ms makes a fragment's showInterstitialThen skip ads until 125000 ms.
                AppStateHolder.getInstance().lastAdTime = System.currentTimeMillis();
                loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                // The flag is cleared before onFinish runs, so code started by the continuation
                // already sees no ad in progress.
                AppStateHolder.getInstance().isShowingAd = false;
                callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 1: {
                 // Mode 1 hides the indicator and clears the flag but does not touch lastAdTime,
                 // so the cooldown is not restarted.
                 loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = false;
                callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                application = MyApplication.instance;
                // Same as mode 0: the finish time is recorded before the indicator is hidden.
                AppStateHolder.getInstance().lastAdTime = System.currentTimeMillis();
                loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                AppStateHolder.getInstance().isShowingAd = false;
                callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                 // Any other mode behaves like mode 1, without stamping lastAdTime.
                 loadingDialog = this.activity.adHelper;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }

                application = MyApplication.instance;
                AppStateHolder.getInstance().isShowingAd = false;
                callback = this.onFinish;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        }
}
