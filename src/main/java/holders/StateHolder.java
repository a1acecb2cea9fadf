package holders;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest state that a flow collector was given.
 */
public final class StateHolder {
    /**
     * Null until the first state arrives; atomic so other threads see the latest one.
     */
    public final AtomicReference<HolderState> state = new AtomicReference<>();
}
