/*
 * Builds one shared Dispatcher over Kotlin's IO dispatcher when the class loads.
 */
package dispatchers;

import kotlinx.coroutines.Dispatchers;

import scheduling.Dispatcher;

/** The IO coroutine dispatcher. */
public final class DispatcherHolder {
    public static final Dispatcher dispatcher = new Dispatcher(Dispatchers.getIO());

    private DispatcherHolder() {
    }
}
