package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher of kotlinx, under the name the language screen uses. */
public final class Dispatcher {
    /**
     * Stored as given; which threads the work runs on depends on this dispatcher.
     */
    public final CoroutineDispatcher dispatcher;

    public Dispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
