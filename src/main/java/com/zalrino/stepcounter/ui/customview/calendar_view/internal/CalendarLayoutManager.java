/*
 * Base for calendar layout managers: a LinearLayoutManager that keeps a reference to the
 * RecyclerView it lays out and leaves subclasses to define how the shown days are refreshed.
 */
package com.zalrino.stepcounter.ui.customview.calendar_view.internal;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CalendarLayoutManager<IndexData, DayData> extends LinearLayoutManager {
    public final RecyclerView recyclerView;

    public CalendarLayoutManager(RecyclerView recyclerView, int intArg) {
        super(recyclerView.getContext(), intArg, false);
        this.recyclerView = recyclerView;
    }

    public abstract void refreshDays();
}
