/*
 * Handles a loaded consent form inside ConsentManager.gather. It cancels the pending request
 * timeout and, unless the manager's gatherConsent flag is set, shows the form in a dialog on the
 * main thread. It shares two OperationHolder cells with LoadListener and the timeout lambda:
 * handler holds the main-thread Handler while the request is pending, and runnable holds the
 * posted timeout Runnable. Clearing handler.value marks the request as settled, so a timeout that
 * fires later does nothing. Any show error goes to ShowListener.onDismissed, which picks the ad
 * callback.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.zalrino.stepcounter.ui.splash.SplashActivity;

import app.reporting.encoders.Preconditions;

import consentsdk.ConsentForm;
import consentsdk.ConsentFormHost;
import consentsdk.ConsentFormLifecycleCallbacks;
import consentsdk.ConsentFormOptions;
import consentsdk.FormError;
import consentsdk.MainThreadHolder;
import consentsdk.PostRunnable;

import defaults.EmptyCallback;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import db.OperationHolder;

import sessions.TaskRunnable;

import userconsent.ConsentFormCallback;

import windows.WindowHelper;

import wrappers.CallbackWrapper;

public final class ConsentFormListener implements ConsentFormCallback {
    public final Activity activity;
    public final Function0 onCanShowAds;
    public final Function0 onDisableAds;
    public final Function0 onShowingForm;
    public final OperationHolder handler;
    public final OperationHolder runnable;
    public final ConsentManager manager;

    /**
     * Constructor used by ConsentManager.gather; it stores all seven values unchanged, and the
     * holders are the same instances LoadListener and the timeout lambda use.
     */
    public ConsentFormListener(Function0 function0, OperationHolder operationHolder, OperationHolder operationHolder2, ConsentManager consentManager, Activity activity, Function0 function02, Function0 function03) {
        this.onShowingForm = function0;
        this.handler = operationHolder;
        this.runnable = operationHolder2;
        this.manager = consentManager;
        this.activity = activity;
        this.onCanShowAds = function02;
        this.onDisableAds = function03;
    }

    /**
     * Alternate constructor: the TaskRunnable becomes onShowingForm, the CallbackWrapper becomes
     * onDisableAds, and onCanShowAds is always EmptyCallback.INSTANCE.
     */
    public ConsentFormListener(ConsentManager consentManager, SplashActivity activity, OperationHolder operationHolder, OperationHolder operationHolder2, TaskRunnable taskRunnable, CallbackWrapper callbackWrapper) {
        EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
        this.manager = consentManager;
        this.activity = activity;
        this.handler = operationHolder;
        this.runnable = operationHolder2;
        this.onShowingForm = taskRunnable;
        this.onCanShowAds = emptyCallback;
        this.onDisableAds = callbackWrapper;
    }

    @Override
    public final void onConsentFormLoaded(ConsentForm consentForm) {
        Function0 function03 = this.onShowingForm;
        Preconditions.checkNotNullParameter(function03, "$onShowingForm");
        OperationHolder handlerHolder = this.handler;
        Preconditions.checkNotNullParameter(handlerHolder, "$handler");
        OperationHolder runnableHolder = this.runnable;
        Preconditions.checkNotNullParameter(runnableHolder, "$runnable");
        ConsentManager consentManager = this.manager;
        Preconditions.checkNotNullParameter(consentManager, "this$0");
        Activity activity = this.activity;
        Preconditions.checkNotNullParameter(activity, "$activity");
        Function0 function02 = this.onCanShowAds;
        Preconditions.checkNotNullParameter(function02, "$onCanShowAds");
        Function0 function0 = this.onDisableAds;
        Preconditions.checkNotNullParameter(function0, "$onDisableAds");
        // onShowingForm runs first, before the timeout is cancelled and before the gatherConsent
        // check, so it fires even when the form is not shown.
        function03.invoke();
        Handler handler = (Handler) handlerHolder.value;
        if (handler != null) {
            // The posted timeout itself, since removeCallbacks matches by identity.
            Runnable pendingRunnable = (Runnable) runnableHolder.value;
            handler.removeCallbacks(pendingRunnable);
        }
        // With the handler cell null, the timeout lambda's check fails and it does nothing even if
        // it was already queued.
        handlerHolder.value = null;
        // When gatherConsent is set, the form is not shown and no ad callback runs from here.
        if (!consentManager.gatherConsent) {
            ShowListener showListener = new ShowListener(consentManager, function02, function0);
            Handler mainHandler = MainThreadHolder.handler;
            // Throws if called off the main thread, because the dialog and window work below must
            // happen there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            FormError formError;
            // The shown flag is set atomically, so a second show attempt on the same form yields a
            // code-3 error instead of a second dialog; the message depends on
            // privacyOptionsLoading.
            if (!consentForm.shown.compareAndSet(false, true)) {
                formError = new FormError(consentForm.privacyOptionsLoading ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.", 3);
            } else {
                ConsentFormHost consentFormHost = consentForm.host;
                ConsentFormOptions options = consentFormHost.options;
                Objects.requireNonNull(options);
                // requireNonNull makes a null options field fail here instead of on the host
                // handler's thread.
                PostRunnable postRunnable = new PostRunnable(options, 0);
                consentFormHost.handler.post(postRunnable);
                ConsentFormLifecycleCallbacks consentFormLifecycleCallbacks = new ConsentFormLifecycleCallbacks(consentForm, activity);
                // The lifecycle callbacks are registered with the application and kept in
                // lifecycleRef, and the activity is stored in activityHolder, which ties the form
                // to this activity.
                consentForm.application.registerActivityLifecycleCallbacks(consentFormLifecycleCallbacks);
                consentForm.lifecycleRef.set(consentFormLifecycleCallbacks);
                consentForm.activityHolder.activity = activity;
                // The form is shown full screen in a translucent, non-cancelable dialog
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.host);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    WindowHelper.setDecorFitsSystemWindows(window, false);
                    // The ShowListener is stored as the dismiss callback before the dialog is
                    // shown, so a dismissal reaches onDismissed and the ad decision.
                    consentForm.dismissCallbackRef.set(showListener);
                    dialog.show();
                    // On success the method returns here; the ad callbacks then run only when the
                    // form reports a dismissal.
                    consentForm.dialog = dialog;
                    consentForm.host.logEvent("UMP_messagePresented", "");
                    return;
                }
                // Reached only when getWindow returned null; this is treated like a show error.
                formError = new FormError("Activity with null windows is passed in.", 3);
            }
            // Both error paths end here: the FormError becomes an AdError, and ShowListener picks
            // onCanShowAds or onDisableAds from the stored consent.
            showListener.onDismissed(formError.toAdError());
        }
    }
}
