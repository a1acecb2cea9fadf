package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrino.stepcounter.ui.customview.calendar_view.CalendarView;

/**
 * The calendar's own scroll listener: once a scroll settles, the month scroll listener hears
 * which month is shown.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarView calendarView;

    public ScrollListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Reported only once a scroll comes to rest, so drags and flings in progress report no
        // month.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            calendarView.notifyMonthScrollListenerIfNeeded();
        }
    }
}
