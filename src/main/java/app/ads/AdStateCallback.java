/*
 * Receives full-screen ad events in one of two modes chosen by kind. Kind 0 tracks an app open ad:
 * showing becomes true when shown, and the cached ad is dropped and showing reset on dismissal or
 * show failure. Any other kind serves InterstitialAdManager.show: the manager's ad is cleared once
 * shown, and the owner callback runs on dismissal or show failure.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.measurement.s0_2;

import errors.ErrorInfo;

public final class AdStateCallback extends s0_2 {
    /**
     * 0 means owner is an AppOpenAdCache and target is an AdCacheHolder. Any other value means
     * owner is a nullable Function0 and target is an InterstitialAdManager.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public AdStateCallback(Object owner, int kind, Object target) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    // Called when the ad is shown.
    @Override
    public final void m() {
        switch (kind) {
            case 0:
                ((AppOpenAdCache) owner).showing = true;
                return;
            default:
                ((InterstitialAdManager) target).interstitialAd = null;
                return;
        }
    }

    // Called when the ad failed to show.
    @Override
    public final void l(ErrorInfo ignored) {
        switch (kind) {
            case 0:
                AppOpenAdCache cache = (AppOpenAdCache) owner;
                cache.ad = null;
                cache.showing = false;
                // showing is reset on both the owner cache and the holder's cache. If they are the
                // same object, the second write changes nothing.
                cache = ((AdCacheHolder) target).cache;
                cache.showing = false;
                return;
            default:
                // For interstitials, owner is the onClosed callback given to show(), so a failed
                // show still continues the caller's flow.
                Function0 callback = (Function0) owner;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }

    // Called when the ad is dismissed.
    @Override
    public final void k() {
        switch (kind) {
            case 0:
                // Dismissal behaves exactly like a failed show. The ad is dropped, so isFresh
                // turns false and the next open needs a new load.
                AppOpenAdCache cache = (AppOpenAdCache) owner;
                cache.ad = null;
                cache.showing = false;
                cache = ((AdCacheHolder) target).cache;
                cache.showing = false;
                return;
            default:
                Function0 callback = (Function0) owner;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
