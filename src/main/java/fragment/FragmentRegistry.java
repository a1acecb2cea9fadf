package fragment;

import java.util.ArrayDeque;

import store.FragmentLookup;

/** The fragments' pending result launches, oldest first, and the store to find fragments in. */
public final class FragmentRegistry {
    /**
     * The oldest launch sits at the head and new ones go on the tail.
     */
    public final ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
    public final FragmentLookup store;

    public FragmentRegistry(FragmentLookup store) {
        this.store = store;
    }
}
