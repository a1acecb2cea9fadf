package managers;

/**
 * Builds an activity component from the retained component.
 */
public interface ActivityBuilderEntryPoint {
    /**
     * Returned as Object; callers cast it to the component type they expect.
     */
    Object activityComponent();
}
