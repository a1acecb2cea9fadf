package measurement;

import filter.EventFilterProvider;

/**
 * Stand-in for the measurement SDK's bounded event buffer: keeps at most size events.
 */
public final class TaskPool implements EventFilterProvider {
    public final int size;

    public TaskPool(int size) {
        this.size = size;
    }
}
