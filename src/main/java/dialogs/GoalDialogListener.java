package dialogs;

import app.dialogs.DialogCallback;

/**
 * The today page's owner of a goal dialog.
 */
public interface GoalDialogListener extends DialogCallback {
}
