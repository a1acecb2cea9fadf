package tasks;

import app.ui.BaseActivity;

/** Posted when a screen opens behind its loading dialog (kind 1): closes the dialog. */
public final class DelayedStartTask implements Runnable {
    public final BaseActivity activity;

    /**
     * kind is not stored: every instance only hides the activity's dialog.
     */
    public DelayedStartTask(BaseActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideDialog();
    }
}
