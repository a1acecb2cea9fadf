/*
 * Holds the today page's views under their layout names, while its superclass holds the same
 * objects under goal-oriented names; imvClose, imvRefresh and tvStepGoal exist only here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of fragment_today, the today page.
 */
public final class FragmentTodayBinding extends FragmentStepGoalBinding {
    public final ImageView imvClose;
    public final ImageView imvRefresh;
    public final ImageView imvStart;
    public final ConstraintLayout layoutGoal;
    public final ConstraintLayout layoutResume;
    public final TextView tvCountStep;
    public final TextView tvDistance;
    public final TextView tvGoal;
    public final TextView tvKcal;
    public final TextView tvStepGoal;
    public final TextView tvTime;

    public FragmentTodayBinding(ConstraintLayout rootView, ImageView imvClose, ImageView imvRefresh, ImageView imvStart,
                                ConstraintLayout layoutGoal, ConstraintLayout layoutResume, LinearLayoutCompat layoutSetupGoal,
                                CircularProgressIndicator progressDailyGoal, TextView tvCountStep, TextView tvDistance,
                                TextView tvGoal, TextView tvKcal, TextView tvStepGoal, TextView tvTime) {
        // Maps layout names to superclass names: imvStart becomes playIcon, layoutResume
        // runningIndicator, layoutGoal viewGoal, tvGoal goalText, tvCountStep stepsText,
        // tvDistance distanceText, tvKcal calorieText and tvTime timeText, so for example tvGoal
        // and goalText are one TextView.
        super(rootView, imvStart, layoutResume, layoutSetupGoal, progressDailyGoal, layoutGoal, tvGoal, tvCountStep,
                tvDistance, tvKcal, tvTime);
        // These fields are set after super returns, so the superclass constructor cannot read
        // them.
        this.imvClose = imvClose;
        this.imvRefresh = imvRefresh;
        this.imvStart = imvStart;
        this.layoutGoal = layoutGoal;
        this.layoutResume = layoutResume;
        this.tvCountStep = tvCountStep;
        this.tvDistance = tvDistance;
        this.tvGoal = tvGoal;
        this.tvKcal = tvKcal;
        this.tvStepGoal = tvStepGoal;
        this.tvTime = tvTime;
    }
}
