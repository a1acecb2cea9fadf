/*
 * Holds the week page's bar chart, arrow buttons, day groups and labels; the constructor takes
 * seventeen views and fills twenty fields, three of them second names for labels already held.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding of fragment_week, the week page. distanceView, averageView and timeView are the
 * selected day's distance, kcal and time (tv_distance, tv_kcal_day, tv_time).
 */
public final class StatsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A BarChart from MPAndroidChart; ivPrevious and ivNext are separate image views beside it in
     * this binding.
     */
    public final BarChart barChart;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    public final LinearLayoutCompat layoutControl;
    public final LinearLayoutCompat layoutControlToday;
    /**
     * tvAverage and tvTotal are separate labels; averageView below is tvKcalDay, not tvAverage, so
     * writing to averageView changes the selected day's kcal label.
     */
    public final TextView tvAverage;
    public final TextView tvDistance;
    /**
     * Each Today label pairs with a selected-day one: tvDistanceToday with tvDistance, tvKcalToday
     * with tvKcalDay, tvTimeToday with tvTime; tvKcal is a separate label from tvKcalDay.
     */
    public final TextView tvDistanceToday;
    public final TextView tvEnd;
    public final TextView tvKcal;
    public final TextView tvKcalDay;
    public final TextView tvKcalToday;
    public final TextView tvStart;
    public final TextView tvTime;
    public final TextView tvTimeToday;
    public final TextView tvTotal;
    public final TextView distanceView;
    public final TextView averageView;
    public final TextView timeView;

    /**
     * After the root, the sixteen views come in alphabetical order by name; swapping two TextView
     * arguments compiles but binds the wrong labels.
     */
    public StatsBinding(ConstraintLayout rootView, BarChart barChart, AppCompatImageView ivNext,
                        AppCompatImageView ivPrevious, LinearLayoutCompat layoutControl,
                        LinearLayoutCompat layoutControlToday, TextView tvAverage, TextView tvDistance,
                        TextView tvDistanceToday, TextView tvEnd, TextView tvKcal, TextView tvKcalDay,
                        TextView tvKcalToday, TextView tvStart, TextView tvTime, TextView tvTimeToday,
                        TextView tvTotal) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.layoutControl = layoutControl;
        this.layoutControlToday = layoutControlToday;
        this.tvAverage = tvAverage;
        this.tvDistance = tvDistance;
        this.tvDistanceToday = tvDistanceToday;
        this.tvEnd = tvEnd;
        this.tvKcal = tvKcal;
        this.tvKcalDay = tvKcalDay;
        this.tvKcalToday = tvKcalToday;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.tvTimeToday = tvTimeToday;
        this.tvTotal = tvTotal;
        // The aliases come from the same arguments, so distanceView is tvDistance, averageView is
        // tvKcalDay and timeView is tvTime, one object each.
        this.distanceView = tvDistance;
        this.averageView = tvKcalDay;
        this.timeView = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
