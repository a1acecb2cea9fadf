/*
 * Binds the month grid cells for MonthFragment: create wraps each cell view in a DayViewHolder,
 * and bind fills that holder from the day and the fragment's state. bind reads fragment.today,
 * fragment.selectedDate and fragment.dataList, so these must be set before the calendar rebinds
 * its cells.
 */
package app.calendar.ui;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import calendar.DayData;
import calendar.DayPosition;

import dayview.DayAdapterBase;
import dayview.DayViewHolderBase;

import model.DayRecord;

import pedometer.tracker.pro.R;

public final class DayViewFactory implements DayAdapterBase {

    public final MonthFragment fragment;

    public DayViewFactory(MonthFragment baseCalendar) {
        this.fragment = baseCalendar;
    }

    @Override
    public DayViewHolderBase create(View view) {
        return new DayViewHolder(fragment, view);
    }

    /**
     * Days of other months stay blank; a month day shows its number and its steps against its goal
     * from the loaded day rows, the selected day is marked and future days are dimmed.
     */
    @Override
    public void bind(DayViewHolderBase holder, DayData day) {
        DayViewHolder dayHolder = (DayViewHolder) holder;
        dayHolder.selectedDay = day;
        if (day.position != DayPosition.MonthDate) {
            dayHolder.view.setVisibility(View.INVISIBLE);
            return;
        }
        dayHolder.view.setVisibility(View.VISIBLE);
        dayHolder.oneDayText.setText(String.valueOf(day.date.getDayOfMonth()));
        // Only days strictly after today are dimmed to 0.4; today itself stays fully opaque.
        dayHolder.oneDayText.setAlpha(day.date.isAfter(fragment.today) ? 0.4f : 1f);
        dayHolder.view.setBackgroundColor(day.date.equals(fragment.selectedDate)
                ? ContextCompat.getColor(dayHolder.view.getContext(), R.color.color_day_selected) : Color.TRANSPARENT);
        DayRecord record = null;
        // The scan does not stop at the first match, so if two rows share a date the later row in
        // the list is used.
        for (Object row : fragment.dataList) {
            if (((DayRecord) row).date.equals(day.date)) {
                record = (DayRecord) row;
            }
        }
        // A missing row or a goal of zero or less sets the maximum to 1 to keep the range
        // positive; for example, a row with goal 8000 and 5000 steps shows 5000 of 8000.
        dayHolder.progressGoal.setMax(record == null || record.goal <= 0 ? 1 : record.goal);
        dayHolder.progressGoal.setProgress(record == null ? 0 : record.steps);
    }
}
