package adapters;

import androidx.recyclerview.widget.RecyclerView;

import calendar.MonthData;

import java.time.YearMonth;

/** A month grid's adapter, redrawn when its days change. */
public abstract class MonthAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void refresh() {
        // Every page is redrawn, since which months changed is not tracked.
        notifyDataSetChanged();
    }

    /** The page of a month, or -1 if the calendar does not show it. */
    public abstract int indexOf(YearMonth month);

    /** The month on a page. */
    public abstract MonthData getMonth(int index);
}
