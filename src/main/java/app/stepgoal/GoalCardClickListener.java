package app.stepgoal;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.stepcounter.background.BackgroundTask;

import databinding.FragmentStepGoalBinding;

import pedometer.tracker.pro.R;

import views.ViewSizer;

import prefs.AppPreferences;

import dialogs.GoalInputDialog;

/**
 * One listener class serves several views; action picks the behaviour: 0 opens the goal input, 1
 * runs callback 9, 2 starts the step service, any other value hides the goal view.
 */
public final class GoalCardClickListener implements View.OnClickListener {
    public final int action;
    public final AdHost fragment;

    public GoalCardClickListener(AdHost fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                new GoalInputDialog(fragment.requireContext(), new FragmentRef(fragment)).show();
                return;
            case 1:
                // Skipped when isAdded() is false, so the callback never runs against a fragment in
                // that state.
                if (fragment.isAdded()) {
                    fragment.showInterstitialThen(new BackgroundTask(9, fragment));
                }
                return;
            case 2:
                {
                    fragment.startStepService();
                    fragment.binding.playIcon.setImageResource(R.drawable.ic_play);
                    fragment.binding.runningIndicator.setVisibility(View.INVISIBLE);
                    LinearLayoutCompat layoutSetupGoal = fragment.binding.layoutSetupGoal;
                    // The icon and indicator show the started state; both views are then hidden.
                    ViewSizer.update(layoutSetupGoal);
                    CircularProgressIndicator progressDailyGoal = fragment.binding.progressDailyGoal;
                    ViewSizer.update(progressDailyGoal);
                    return;
                }
            default:
                {
                    SharedPreferences preferences = AppPreferences.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    // Saved before the view is hidden so it stays hidden on later screens; apply()
                    // writes in the background.
                    editor.putBoolean("HIDE_VIEW_GOAL", true);
                    editor.apply();
                    fragment.binding.viewGoal.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
