package tracking;

/** Which observed tables changed, and whether the trigger set needs syncing. */
public final class TableObserverState {
    public final boolean[] flags;
    public boolean needsSync;

    public TableObserverState(int tableCount) {
        // Every flag starts false, and needsSync starts false until set.
        this.flags = new boolean[tableCount];
    }
}
