/*
 * Builds one shared Dispatcher over Dispatchers.getDefault when the class loads; the class itself
 * is never instantiated.
 */
package core;

import kotlinx.coroutines.Dispatchers;

import scheduling.Dispatcher;

/** The default (CPU) coroutine dispatcher. */
public final class DispatcherProvider {
    public static final Dispatcher dispatcher = new Dispatcher(Dispatchers.getDefault());

    private DispatcherProvider() {
    }
}
