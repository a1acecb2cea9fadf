package managers;

/**
 * Builds a fragment component from an activity component.
 */
public interface FragmentBuilderEntryPoint {
    /**
     * Returned as Object; callers cast it to the component type they expect.
     */
    Object fragmentComponent();
}
