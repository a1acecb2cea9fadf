package layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.Binding;

/**
 * The today page's binding as its start/pause toggle sees it: the start button, the resume panel,
 * the goal setup row and the goal progress ring.
 */
public class SetupBinding implements Binding {
    public final ConstraintLayout rootView;
    /** imv_start */
    public final ImageView actionButton;
    /** layout_resume */
    public final View statusView;
    /**
     * The goal setup row.
     */
    public final LinearLayoutCompat layoutSetupGoal;
    /**
     * The daily goal progress ring.
     */
    public final CircularProgressIndicator progressDailyGoal;

    /**
     * Views come in the order root, start button, resume panel, goal row, progress ring.
     */
    public SetupBinding(ConstraintLayout rootView, ImageView actionButton, View statusView,
                        LinearLayoutCompat layoutSetupGoal, CircularProgressIndicator progressDailyGoal) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.statusView = statusView;
        this.layoutSetupGoal = layoutSetupGoal;
        this.progressDailyGoal = progressDailyGoal;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The today page's root, typed as ConstraintLayout.
        return rootView;
    }
}
