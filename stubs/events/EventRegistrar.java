package events;

/**
 * Stand-in for a deferred component's registration: the listener is told once it is available.
 */
public interface EventRegistrar {
    void register(Object listener);
}
