/*
 * Observer that forwards a changed list of days to the owning fragment, casting owner according to
 * kind. With kind 0 the owner must be a MonthFragment and the list goes to updateSummary; any
 * other kind expects a WeekFragment and passes the list to bindChart. A kind that does not match
 * its owner fails with ClassCastException on the first change.
 */
package app.calendar.ui;

import androidx.lifecycle.Observer;

import app.reporting.encoders.Preconditions;
import app.stats.WeekFragment;
import app.ui.BaseFragment;

import java.util.List;

/**
 * Observer danh sách ngày, chuyển dữ liệu cho fragment.
 * kind: 0 = MonthFragment, khác = WeekFragment
 * */
public final class DaysChangedObserver implements Observer {
    /** 0 = MonthFragment, khác = WeekFragment */
    public final int kind;
    public final BaseFragment owner;

    public DaysChangedObserver(BaseFragment owner, int item) {
        this.kind = item;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch checks the fragment and the list for null before forwarding, so a null
        // emission throws instead of reaching the fragment.
        switch (kind) {
            case 0:
                MonthFragment monthFragment = (MonthFragment) owner;
                List monthdays = (List) value;
                int startPosition = MonthFragment.START_POSITION;
                Preconditions.checkNotNullParameter(monthFragment, "this$0");
                Preconditions.checkNotNullParameter(monthdays, "days");
                monthFragment.updateSummary(monthdays);
                return;
            default:
                WeekFragment weekFragment = (WeekFragment) owner;
                List weekdays = (List) value;
                int currentWeekOffset = WeekFragment.CURRENT_WEEK_OFFSET;
                Preconditions.checkNotNullParameter(weekFragment, "this$0");
                Preconditions.checkNotNullParameter(weekdays, "days");
                weekFragment.bindChart(weekdays);
        }
    }
}
