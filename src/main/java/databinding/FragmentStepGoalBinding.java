/*
 * Gives the today page's views names tied to the step goal and step values, on top of
 * SetupBinding: the constructor hands five views to the superclass and keeps the goal card and
 * value labels itself. It is not final; FragmentTodayBinding extends it and passes the same views
 * under its own names.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import layouts.SetupBinding;

/**
 * The today page's binding as its goal and step-value views see it (same views as
 * {@link FragmentTodayBinding}, under these names).
 */
public class FragmentStepGoalBinding extends SetupBinding {
    /** imv_start */
    public final ImageView playIcon;
    /** layout_resume */
    public final ConstraintLayout runningIndicator;
    /** layout_goal: the goal card */
    public final ConstraintLayout viewGoal;
    /** tv_goal */
    public final TextView goalText;
    /** tv_count_step */
    public final TextView stepsText;
    /** tv_distance */
    public final TextView distanceText;
    /** tv_kcal */
    public final TextView calorieText;
    /** tv_time */
    public final TextView timeText;

    /**
     * layoutSetupGoal and progressDailyGoal reach this class only as arguments to the superclass;
     * no field declared here keeps them.
     */
    public FragmentStepGoalBinding(ConstraintLayout rootView, ImageView playIcon, ConstraintLayout runningIndicator,
                                   LinearLayoutCompat layoutSetupGoal, CircularProgressIndicator progressDailyGoal,
                                   ConstraintLayout viewGoal, TextView goalText, TextView stepsText,
                                   TextView distanceText, TextView calorieText, TextView timeText) {
        super(rootView, playIcon, runningIndicator, layoutSetupGoal, progressDailyGoal);
        // playIcon and runningIndicator were already passed to super and are kept again as fields
        // of this class.
        this.playIcon = playIcon;
        this.runningIndicator = runningIndicator;
        this.viewGoal = viewGoal;
        this.goalText = goalText;
        this.stepsText = stepsText;
        this.distanceText = distanceText;
        this.calorieText = calorieText;
        this.timeText = timeText;
    }
}
