/*
 * Holds the month page's views, several of them under two field names: the constructor takes ten
 * views and fills sixteen fields, each second name pointing at the very same object as its first.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.NativeBannerViewBinding;

/**
 * Binding of fragment_month, the month page. Second names: calendarLayout (groupCalendar),
 * todayGroup (layoutControlToday), pastDayGroup (layoutControl) and the past day's distanceText,
 * caloriesText and durationText (tvDistanceDay, tvKcalDay, tvTimeDay).
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerViewBinding groupCalendar;
    /**
     * Same reference as groupCalendar, a NativeBannerViewBinding rather than a plain view, so a
     * change made through either name is seen through both.
     */
    public final NativeBannerViewBinding calendarLayout;
    public final LinearLayoutCompat layoutControl;
    /**
     * Alias of layoutControl, the past-day group; layoutControlToday and its alias todayGroup hold
     * today's group.
     */
    public final LinearLayoutCompat pastDayGroup;
    public final LinearLayoutCompat layoutControlToday;
    public final LinearLayoutCompat todayGroup;
    public final TextView tvDistanceDay;
    public final TextView distanceText;
    /**
     * The today labels tvDistanceDayToday, tvKcalDayToday and tvTimeDayToday have no second names;
     * only the past-day labels are aliased.
     */
    public final TextView tvDistanceDayToday;
    public final TextView tvKcalDay;
    public final TextView caloriesText;
    public final TextView tvKcalDayToday;
    public final TextView tvTimeDay;
    public final TextView durationText;
    public final TextView tvTimeDayToday;

    /**
     * Argument order matters: for distance, kcal and time the past-day label comes before its
     * today label, so swapping two TextView arguments compiles but binds the wrong view.
     */
    public FragmentBinding(ConstraintLayout rootView, NativeBannerViewBinding groupCalendar,
                           LinearLayoutCompat layoutControl, LinearLayoutCompat layoutControlToday,
                           TextView tvDistanceDay, TextView tvDistanceDayToday, TextView tvKcalDay,
                           TextView tvKcalDayToday, TextView tvTimeDay, TextView tvTimeDayToday) {
        this.rootView = rootView;
        this.groupCalendar = groupCalendar;
        this.calendarLayout = groupCalendar;
        this.layoutControl = layoutControl;
        this.pastDayGroup = layoutControl;
        this.layoutControlToday = layoutControlToday;
        this.todayGroup = layoutControlToday;
        this.tvDistanceDay = tvDistanceDay;
        this.distanceText = tvDistanceDay;
        this.tvDistanceDayToday = tvDistanceDayToday;
        this.tvKcalDay = tvKcalDay;
        this.caloriesText = tvKcalDay;
        this.tvKcalDayToday = tvKcalDayToday;
        this.tvTimeDay = tvTimeDay;
        this.durationText = tvTimeDay;
        this.tvTimeDayToday = tvTimeDayToday;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
