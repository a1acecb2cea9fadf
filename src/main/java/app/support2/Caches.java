package app.support2;

import java.util.concurrent.ConcurrentHashMap;

import scheduling.ScheduledHandler;

/**
 * Process-wide static state. The four handler slots start null.
 */
public final class Caches {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
    public static final ScheduledHandler[] handlers = new ScheduledHandler[4];
}
