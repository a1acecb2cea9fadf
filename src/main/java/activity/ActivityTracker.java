/*
 * Keeps the application's record of the foreground activity current: starting or resuming an
 * activity stores it through track, and destroying it clears the record if it is still the stored
 * one, so a destroyed screen is not kept referenced.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalrino.stepcounter.MyApplication;

/**
 * Activity lifecycle callbacks; kind names the owner. 2: the application tracks the activity in
 * front (the one an app-open ad would show over), unless an ad is showing.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    /**
     * For kind 2 this must be the MyApplication instance, since every use of it casts to that
     * type.
     */
    public final Object owner;

    public ActivityTracker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void track(Activity activity) {
        if (kind == 2) {
            MyApplication application = (MyApplication) owner;
            // While an ad is showing, newly started or resumed activities leave the record
            // unchanged.
            if (!application.isShowingAd) {
                application.currentActivity = activity;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A different activity recorded since then is left in place.
        if (kind == 2 && ((MyApplication) owner).currentActivity == activity) {
            ((MyApplication) owner).currentActivity = null;
        }
    }
}
