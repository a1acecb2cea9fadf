package axes;

import formatters.AxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's XAxis: where its labels go (2 = bottom) and how a value becomes a
 * label.
 */
public class XAxis extends ChartComponent {
    public int position;
    public AxisValueFormatter valueFormatter;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public boolean drawGridLines = true;
}
