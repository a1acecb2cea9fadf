package app.stats;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

import chartdata.BarEntry;

/**
 * The week chart's selection listener: a tapped bar's day record goes to the view model's
 * weekDistance, which fills in that day's summary.
 */
public final class ViewPagerAdapter implements OnChartValueSelectedListener {
    public final WeekFragment fragment;
    public final ArrayList weekRecords;

    public ViewPagerAdapter(WeekFragment fragment, ArrayList weekRecords) {
        this.fragment = fragment;
        this.weekRecords = weekRecords;
    }

    @Override
    public void onValueSelected(BarEntry entry) {
        // A bar's x value is its index in weekRecords, so bars sit at x = 0, 1, 2…; a fractional x
        // is truncated.
        new WeekCallback(fragment.getViewModel(), 0).invoke(weekRecords.get((int) entry.x));
    }

    @Override
    public void onNothingSelected() {
    }
}
