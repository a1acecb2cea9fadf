package markers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import chartdata.BarEntry;
import points.OffsetPoint;

/**
 * Stand-in for MPAndroidChart's MarkerView: a layout the chart draws over the highlighted bar,
 * refreshed with that bar's entry first.
 */
public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Shift of the marker from the top centre of the bar. */
    public OffsetPoint getOffset() {
        return new OffsetPoint(0f, 0f);
    }

    /**
     * Empty; MPAndroidChart measures and lays out here.
     */
    public void refreshContent(BarEntry entry) {
    }
}
