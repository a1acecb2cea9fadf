/*
 * Runnable that BaseActivity.showDialog posts with mode 0 and hideDialog posts with mode 1, so the
 * activity's progress dialog changes on the UI thread. Each branch checks whether the dialog is
 * showing first. Repeated shows or hides are therefore no-ops, and the dialog is never shown twice
 * or dismissed twice.
 */
package app.ui;

import android.app.Dialog;

import app.reporting.encoders.Preconditions;

import app.common.LazyValue;

public final class DialogToggleRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public DialogToggleRunnable(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 shows the progress dialog, any other mode dismisses it.
    @Override
    public final void run() {
            if (mode != 0) {
                Preconditions.checkParameterNotNull(activity, "this$0");
                LazyValue dialog = activity.progressDialog;
                // Dismisses only a dialog that is on screen.
                if (((Dialog) dialog.getValue()).isShowing()) {
                    ((Dialog) dialog.getValue()).dismiss();
                }
            } else {
                BaseActivity activity = this.activity;
                Preconditions.checkParameterNotNull(activity, "this$0");
                LazyValue dialog = activity.progressDialog;
                // Shows only a dialog that is hidden.
                if (!((Dialog) dialog.getValue()).isShowing()) {
                    ((Dialog) dialog.getValue()).show();
                }
            }
    }
}
