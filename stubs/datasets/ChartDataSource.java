package datasets;

/**
 * Stand-in for MPAndroidChart's data set interface: what a chart can draw from.
 */
public interface ChartDataSource {
}
