package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches the activity being relaunched while its relaunch is under way. */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /** The token of the activity instance being relaunched, set once the relaunch is posted. */
    public Object currentlyRecreatingToken;

    /**
     * Once registered on the application, this hears every activity's lifecycle, not only this
     * one's.
     */
    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }
}
