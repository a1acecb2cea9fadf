package tracking;

/** Tracks table changes for observers; reset when its database closes. */
public final class ChangeTracker {
    public final Object lock = new Object();
    public final TableObserverState observedTables;
    public boolean initialized;

    public ChangeTracker(int tableCount) {
        // One observer flag per table, so table ids must be below tableCount.
        this.observedTables = new TableObserverState(tableCount);
    }
}
