package deferred;

/**
 * Stand-in for a component that becomes available later.
 */
public interface DeferredValue {
}
