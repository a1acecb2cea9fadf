package axes;

import android.graphics.DashPathEffect;

/**
 * Stand-in for MPAndroidChart's YAxis: the value range bars are scaled to, and its grid lines.
 */
public class YAxis extends ChartComponent {
    public boolean drawGridLines = true;
    public DashPathEffect gridDashPathEffect;
    public boolean drawAxisLine = true;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;
}
