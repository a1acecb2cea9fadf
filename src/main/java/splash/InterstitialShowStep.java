/*
 * Shows the splash screen's loaded interstitial when invoked as a Kotlin no-argument function. The
 * next splash step goes to the ad manager inside a CallbackWrapper, so the screen switch runs from
 * that callback instead of right here. It returns Unit because Function0 must return a value.
 */
package splash;

import com.zalrino.stepcounter.ui.splash.SplashActivity;

import app.ads.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wrappers.CallbackWrapper;

/**
 * Interstitial loaded on the splash (kind 2): shows it, and the next step runs when it closes.
 */
public final class InterstitialShowStep implements Function0 {
    public final InterstitialAdManager adManager;
    public final SplashActivity activity;
    public final SplashNextStep next;
    public final int kind;

    public InterstitialShowStep(InterstitialAdManager adManager, SplashActivity activity, SplashNextStep next, int kind) {
        this.adManager = adManager;
        this.activity = activity;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        adManager.show(activity, new CallbackWrapper(next, 5));
        return Unit.INSTANCE;
    }
}
