/*
 * A plain holder of views that have already been found: the constructor only stores references and
 * getRoot returns the root, so nothing here inflates or looks up views.
 */
package layouts;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;

import databinding.LegendBinding;

/**
 * Binding of fragment_month's group_calendar: the month title and arrows, the weekday legend, the
 * calendar and the month's totals. calendarView is the calendar under a second name.
 */
public final class NativeBannerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CalendarView calendar;
    /**
     * Not a constructor parameter: it is set from the same calendar argument, so both fields
     * always name one view object.
     */
    public final CalendarView calendarView;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    public final ConstraintLayout layoutInfo;
    public final LegendBinding legendLayout;
    public final TextView tvDistanceMonth;
    public final TextView tvKcal;
    public final AppCompatTextView tvMonth;
    public final TextView tvTime;
    public final TextView tvTotalStep;

    /**
     * Arguments are stored as given, with no null checks. Order matters because several share a
     * type: swapping ivNext and ivPrevious, or any two of the four TextViews, still compiles but
     * binds the wrong views.
     */
    public NativeBannerViewBinding(ConstraintLayout rootView, CalendarView calendar, AppCompatImageView ivNext,
                                   AppCompatImageView ivPrevious, ConstraintLayout layoutInfo, LegendBinding legendLayout,
                                   TextView tvDistanceMonth, TextView tvKcal, AppCompatTextView tvMonth, TextView tvTime,
                                   TextView tvTotalStep) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.calendarView = calendar;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.layoutInfo = layoutInfo;
        this.legendLayout = legendLayout;
        this.tvDistanceMonth = tvDistanceMonth;
        this.tvKcal = tvKcal;
        this.tvMonth = tvMonth;
        this.tvTime = tvTime;
        this.tvTotalStep = tvTotalStep;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
