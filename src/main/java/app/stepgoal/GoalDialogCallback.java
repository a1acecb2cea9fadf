/*
 * Carries a fragment and an action number into a GoalConfirmDialog; GoalObserver creates it with
 * action 0 or 1.
 */
package app.stepgoal;

import dialogs.GoalDialogListener;

public final class GoalDialogCallback implements GoalDialogListener {
    public final int action;
    public final AdHost fragment;

    public GoalDialogCallback(AdHost fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
