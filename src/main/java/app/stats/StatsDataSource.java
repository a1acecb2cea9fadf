/*
 * A chart data source that keeps a week's entry list together with the WeekFragment it belongs to.
 * It stores the given list itself, not a copy.
 */
package app.stats;

import java.util.ArrayList;
import java.util.List;

import datasets.ChartDataSource;

public final class StatsDataSource implements ChartDataSource {
    public final List entries;
    public final WeekFragment owner;

    public StatsDataSource(WeekFragment owner, ArrayList entries) {
        this.entries = entries;
        this.owner = owner;
    }
}
