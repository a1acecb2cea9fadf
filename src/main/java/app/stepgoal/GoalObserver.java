/*
 * Reacts either to clicks or to today's DayRecord on the goal screen, as chosen by action. Action
 * 0 starts the step service, and actions 1 and 2 open a GoalConfirmDialog when the fragment is
 * added. Any other value redraws steps, distance, calories, time, progress and goal from the
 * record. apply() is the UnitConsumer entry point: it hands views to handleClick() and records to
 * the drawing code, and always returns UnitValue.INSTANCE.
 */
package app.stepgoal;

import android.util.Log;
import android.view.View;

import app.callbacks.UnitConsumer;

import common.Utils;

import db.LambdaBase;

import binding.Binding;

import model.DayRecord;

import text.StringFormatter;

import databinding.FragmentStepGoalBinding;

import prefs.AppPreferences;

import core.UnitValue;

import dialogs.GoalConfirmDialog;

public final class GoalObserver extends LambdaBase implements UnitConsumer {
    /**
     * Fixed per instance. Values 0 to 2 make apply() expect a View, and any other value expects a
     * DayRecord or null; a mismatched argument fails the cast.
     */
    public final int action;
    public final AdHost fragment;

    public GoalObserver(AdHost fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Only reached from apply() with action 0, 1 or 2, so the default branch here handles action
     * 2.
     */
    public final void handleClick(View view) {
        switch (action) {
            case 0:
                fragment.startStepService();
                return;
            case 1:
                // Dialogs are shown only when isAdded() is true; actions 1 and 2 differ only in the
                // action passed to GoalDialogCallback.
                if (fragment.isAdded()) {
                    new GoalConfirmDialog(fragment.requireActivity(), new GoalDialogCallback(fragment, 0)).show();
                }
                return;
            default:
                if (fragment.isAdded()) {
                    new GoalConfirmDialog(fragment.requireActivity(), new GoalDialogCallback(fragment, 1)).show();
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (action) {
            case 0:
                handleClick((View) obj);
                return UnitValue.INSTANCE;
            case 1:
                handleClick((View) obj);
                return UnitValue.INSTANCE;
            case 2:
                handleClick((View) obj);
                return UnitValue.INSTANCE;
            default:
                // With a null record the screen shows zero for every figure and reads the goal
                // from AppPreferences.
                DayRecord it = (DayRecord) obj;
                if (it == null) {
                    Log.d(fragment.logTag, "setupObservers: 111");
                    Binding viewBinding = fragment.binding;
                    ((FragmentStepGoalBinding) viewBinding).stepsText.setText("0");
                    FragmentStepGoalBinding fragmentStepGoalBinding = fragment.binding;
                    // Distance and calories come from Utils using the same step count as
                    // stepsText. They are formatted with the patterns %.2f and %.1f, which give
                    // two and one decimal places.
                    fragmentStepGoalBinding.distanceText.setText(StringFormatter.format(new Object[]{Utils.stepsToDistance(0)}, 1, "%.2f", "format(format, *args)"));
                    FragmentStepGoalBinding fragmentStepGoalBinding2 = fragment.binding;
                    fragmentStepGoalBinding2.calorieText.setText(StringFormatter.format(new Object[]{Utils.stepsToCalories(0)}, 1, "%.1f", "format(format, *args)"));
                    FragmentStepGoalBinding fragmentStepGoalBinding3 = fragment.binding;
                    fragmentStepGoalBinding3.timeText.setText(Utils.formatDuration(0L));
                    FragmentStepGoalBinding fragmentStepGoalBinding4 = fragment.binding;
                    fragmentStepGoalBinding4.progressDailyGoal.setMax(AppPreferences.getGoal());
                    FragmentStepGoalBinding fragmentStepGoalBinding5 = fragment.binding;
                    fragmentStepGoalBinding5.progressDailyGoal.setProgress(0);
                    FragmentStepGoalBinding fragmentStepGoalBinding6 = fragment.binding;
                    fragmentStepGoalBinding6.goalText.setText(String.valueOf(AppPreferences.getGoal()));
                } else {
                    Log.d(fragment.logTag, "setupObservers: 222");
                    Binding viewBinding2 = fragment.binding;
                    ((FragmentStepGoalBinding) viewBinding2).stepsText.setText(String.valueOf(it.steps));
                    FragmentStepGoalBinding fragmentStepGoalBinding7 = fragment.binding;
                    fragmentStepGoalBinding7.distanceText.setText(StringFormatter.format(new Object[]{Utils.stepsToDistance(it.steps)}, 1, "%.2f", "format(format, *args)"));
                    FragmentStepGoalBinding fragmentStepGoalBinding8 = fragment.binding;
                    fragmentStepGoalBinding8.calorieText.setText(StringFormatter.format(new Object[]{Utils.stepsToCalories(it.steps)}, 1, "%.1f", "format(format, *args)"));
                    FragmentStepGoalBinding fragmentStepGoalBinding9 = fragment.binding;
                    // durationMillis is divided by 1000 with integer division, so formatDuration
                    // gets whole seconds: 90500 becomes 90. The null branch passes 0L.
                    fragmentStepGoalBinding9.timeText.setText(Utils.formatDuration(it.durationMillis / 1000));
                    FragmentStepGoalBinding fragmentStepGoalBinding10 = fragment.binding;
                    // Max is set before progress because the indicator clamps progress to its max.
                    // With 3000 steps and a goal of 6000 the ring is half full, and steps above
                    // the goal give a full ring.
                    fragmentStepGoalBinding10.progressDailyGoal.setMax(it.goal);
                    FragmentStepGoalBinding fragmentStepGoalBinding11 = fragment.binding;
                    fragmentStepGoalBinding11.progressDailyGoal.setProgress(it.steps);
                    FragmentStepGoalBinding fragmentStepGoalBinding12 = fragment.binding;
                    // In this branch both the bar and the goal text use the record's goal rather
                    // than AppPreferences.getGoal().
                    fragmentStepGoalBinding12.goalText.setText(String.valueOf(it.goal));
                }
                return UnitValue.INSTANCE;
        }
    }
}
