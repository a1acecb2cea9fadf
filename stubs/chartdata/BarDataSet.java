package chartdata;

import java.util.List;

import datasets.ChartDataSource;

/**
 * Stand-in for MPAndroidChart's BarDataSet: labelled bars drawn in the first of its colours.
 */
public class BarDataSet implements ChartDataSource {
    public final String label;
    public final List<BarEntry> entries;
    public List<Integer> colors;
    public float valueTextSize = 17f;
    public boolean drawValues = true;

    public BarDataSet(String label, List<BarEntry> entries) {
        this.label = label;
        this.entries = entries;
    }
}
