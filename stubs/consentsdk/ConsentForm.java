package consentsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform's ConsentForm: its view, the activity it shows over and
 * the listener told of its dismissal. Consent is never required here, so none is ever loaded.
 */
public final class ConsentForm {
    public final Application application;
    public final ConsentFormHost host;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleRef = new AtomicReference<>();
    public final AtomicReference<Object> dismissCallbackRef = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public boolean privacyOptionsLoading;
    public Dialog dialog;

    public ConsentForm(Application application) {
        this.application = application;
        this.host = new ConsentFormHost(application);
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
