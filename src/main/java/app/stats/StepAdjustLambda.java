/*
 * Backs three WeekFragment actions, chosen by kind. Kinds 0 and 1 are view click handlers that
 * change weekOffset and reload the data. Any other kind receives a possibly null DayRecord and
 * writes its distance, average and time into the fragment's stats binding. A null record shows
 * zeros. The binding is null-checked before each write.
 */
package app.stats;

import android.view.View;

import app.reporting.encoders.Preconditions;

import app.callbacks.UnitConsumer;

import db.LambdaBase;

import androidx.viewbinding.ViewBinding;

import model.DayRecord;

import text.StringFormatter;

import databinding.StatsBinding;

import core.UnitValue;

public final class StepAdjustLambda extends LambdaBase implements UnitConsumer {
    /**
     * 0 increments weekOffset, 1 decrements it but not below zero, and any other value shows a
     * DayRecord summary.
     */
    public final int kind;
    public final WeekFragment owner;

    public StepAdjustLambda(WeekFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both take the clicked View, and adjustCount switches on kind
                // again.
                adjustCount((View) arg);
                return unit;
            case 1:
                adjustCount((View) arg);
                return unit;
            default:
                DayRecord day = (DayRecord) arg;
                WeekFragment fragment = owner;
                String time;
                if (day != null) {
                    ViewBinding binding = fragment.binding;
                    Preconditions.checkNotNull(binding);
                    ((StatsBinding) binding).distanceView.setText(StringFormatter.format(new Object[]{Preconditions.toDouble(day.steps)}, 1, "%.2f", "format(format, *args)"));
                    ViewBinding binding2 = fragment.binding;
                    Preconditions.checkNotNull(binding2);
                    ((StatsBinding) binding2).averageView.setText(StringFormatter.format(new Object[]{Preconditions.toFloat(day.steps)}, 1, "%.1f", "format(format, *args)"));
                    ViewBinding binding3 = fragment.binding;
                    Preconditions.checkNotNull(binding3);
                    // Milliseconds are cut to whole seconds before formatting, for example 90500
                    // ms becomes 90.
                    time = Preconditions.formatTime(day.durationMillis / 1000);
                    ((StatsBinding) binding3).timeView.setText(time);
                    return unit;
                }
                // With no record, fixed zero values overwrite whatever the previous week
                // displayed.
                ViewBinding binding4 = fragment.binding;
                Preconditions.checkNotNull(binding4);
                ((StatsBinding) binding4).distanceView.setText(StringFormatter.format(new Object[]{Preconditions.toDouble(0)}, 1, "%.2f", "format(format, *args)"));
                binding4 = fragment.binding;
                Preconditions.checkNotNull(binding4);
                ((StatsBinding) binding4).averageView.setText(StringFormatter.format(new Object[]{Preconditions.toFloat(0)}, 1, "%.1f", "format(format, *args)"));
                binding4 = fragment.binding;
                Preconditions.checkNotNull(binding4);
                time = Preconditions.formatTime(0L);
                ((StatsBinding) binding4).timeView.setText(time);
                return unit;
        }
    }

    public final void adjustCount(View view) {
        WeekFragment fragment = owner;
        switch (kind) {
            case 0:
                Preconditions.checkNotNullParameter(view, "it");
                // There is no upper limit on weekOffset here. loadData uses the new offset.
                fragment.weekOffset++;
                fragment.loadData();
                return;
            default:
                Preconditions.checkNotNullParameter(view, "it");
                int weekOffset = fragment.weekOffset;
                // At offset 0 the tap does nothing and does not reload. From 1 it moves to 0 and
                // reloads.
                if (weekOffset > 0) {
                    fragment.weekOffset = weekOffset - 1;
                    fragment.loadData();
                    return;
                }
                return;
        }
    }
}
