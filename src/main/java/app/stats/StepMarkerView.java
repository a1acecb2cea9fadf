/*
 * A chart marker that appears when a bar is tapped. It looks up the DayRecord at the bar's x index
 * in the list it was given. It shows that day's step count and its date as day/month, and places
 * itself above the tapped point.
 */
package app.stats;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.reporting.encoders.Preconditions;

import chartdata.BarEntry;
import model.DayRecord;
import points.OffsetPoint;

import java.util.ArrayList;
import java.util.List;

import pedometer.tracker.pro.R;

import markers.MarkerView;

public final class StepMarkerView extends MarkerView {
    public final TextView stepText;
    public final TextView dayText;
    public final List entries;

    /**
     * The constructor inflates layout_marker_step and caches both text views.
     * checkNotNullExpressionValue fails immediately if either id is missing from that layout.
     */
    public StepMarkerView(Context context, ArrayList entries) {
        super(context, R.layout.layout_marker_step);
        this.entries = entries;
        View stepView = findViewById(R.id.tv_maker_step);
        Preconditions.checkNotNullExpressionValue(stepView, "findViewById(R.id.tv_maker_step)");
        this.stepText = (TextView) stepView;
        View dayView = findViewById(R.id.tv_maker_day);
        Preconditions.checkNotNullExpressionValue(dayView, "findViewById(R.id.tv_maker_day)");
        this.dayText = (TextView) dayView;
    }

    // Centers the marker horizontally and lifts it 60dp above the point.
    @Override
    public OffsetPoint getOffset() {
        // Unit 1 in applyDimension is DIP, so -60 becomes -60 × density pixels, for example -180
        // px at density 3. The width is halved with integer division before it is negated.
        return new OffsetPoint(-(float) (getWidth() / 2), TypedValue.applyDimension(1, -60.0f, getResources().getDisplayMetrics()));
    }

    /** Shows the tapped bar's steps and day (bar x is the day's index in the week). */
    @Override
    public void refreshContent(BarEntry entry) {
        // x is truncated to an int, so 2.0 reads entries[2]. An x outside the list throws
        // IndexOutOfBoundsException.
        DayRecord day = (DayRecord) entries.get((int) entry.x);
        stepText.setText(String.valueOf(day.steps));
        // Day and month each get two digits, so 5 March shows as "05/03". A new formatter is built
        // on every refresh.
        dayText.setText(day.date.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM")));
    }
}
