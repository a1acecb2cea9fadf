package chartdata;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData: the data sets of a bar chart and the bar width, as a
 * fraction of one x step.
 */
public class BarData {
    public final List<BarDataSet> dataSets;
    public float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets;
    }
}
