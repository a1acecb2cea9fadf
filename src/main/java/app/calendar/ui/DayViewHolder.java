/*
 * Holds the views of one calendar day cell, namely the day number text and the goal progress ring,
 * both taken from ItemBinding of the cell view.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.TextView;

import app.reporting.encoders.Preconditions;
import app.ui.handlers.ViewClickListener;

import calendar.DayData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.ItemBinding;

import dayview.DayViewHolderBase;

public final class DayViewHolder extends DayViewHolderBase {

    /**
     * DayViewFactory.bind replaces this on every bind, including days outside the month, so it
     * names the day last bound to this recycled cell.
     */
    public DayData selectedDay;
    public final TextView oneDayText;
    public final CircularProgressIndicator progressGoal;

    public DayViewHolder(MonthFragment this$0, View view) {
        super(view);
        // Fails at once if no fragment is passed.
        Preconditions.checkNotNullParameter(this$0, "this$0");
        ItemBinding itemBinding = ItemBinding.bind(view);
        TextView dayText = itemBinding.exOneDayText;
        Preconditions.checkNotNullExpressionValue(dayText, "bind(view).exOneDayText");
        this.oneDayText = dayText;
        ItemBinding itemBinding2 = ItemBinding.bind(view);
        CircularProgressIndicator progress = itemBinding2.progressGoal;
        Preconditions.checkNotNullExpressionValue(progress, "bind(view).progressGoal");
        this.progressGoal = progress;
        // Click handling is delegated to ViewClickListener, which receives this holder, kind 1 and
        // the month fragment.
        view.setOnClickListener(new ViewClickListener(this, 1, this$0));
    }
}
