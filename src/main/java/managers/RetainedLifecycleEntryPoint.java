package managers;

/**
 * Marks the retained component, which owns the retained lifecycle.
 */
public interface RetainedLifecycleEntryPoint {
}
