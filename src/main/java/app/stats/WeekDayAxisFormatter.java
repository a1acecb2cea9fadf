/*
 * Turns a chart x-axis value into the short weekday name of the DayRecord at that index, using the
 * default locale. Values outside the list show as plain numbers.
 */
package app.stats;

import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.DayRecord;

import formatters.AxisValueFormatter;

public final class WeekDayAxisFormatter extends AxisValueFormatter {
    public final List weekDays;

    public WeekDayAxisFormatter(ArrayList weekDays) {
        this.weekDays = weekDays;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The value is truncated, so 2.7 reads index 2. Out-of-range values such as -1.0 or 7.0 in
        // a seven-day list return their raw text, "-1.0" or "7.0".
        int index = (int) value;
        if (index >= 0 && index < this.weekDays.size()) {
            return ((DayRecord) this.weekDays.get(index)).date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        }
        return String.valueOf(value);
    }
}
