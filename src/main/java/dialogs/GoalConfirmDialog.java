package dialogs;

import android.app.Activity;

import app.dialogs.IntervalDialog;

/**
 * The step goal picker opened from the today page.
 */
public final class GoalConfirmDialog extends IntervalDialog {
    /**
     * Adds nothing to IntervalDialog; the type only sets the today page's picker apart.
     */
    public GoalConfirmDialog(Activity activity, GoalDialogListener listener) {
        super(activity, listener);
    }
}
