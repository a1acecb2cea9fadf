package managers;

/**
 * Builds a service component from the app component.
 */
public interface ServiceBuilderEntryPoint {
    /**
     * Returned as Object; callers cast it to the component type they expect.
     */
    Object serviceComponent();
}
