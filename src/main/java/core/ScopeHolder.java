package core;

import kotlinx.coroutines.CoroutineScope;

import scheduling.Dispatcher;

/** A coroutine job that makes a scope running on a given dispatcher. */
public interface ScopeHolder {
    /**
     * The returned scope's context pairs the holder's job with the given dispatcher.
     */
    CoroutineScope bind(Dispatcher dispatcher);
}
