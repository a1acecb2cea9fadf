package managers;

/**
 * Builds the retained component from the app component.
 */
public interface RetainedBuilderEntryPoint {
    /**
     * Returns the retained component, from which activity components are built.
     */
    ActivityBuilderEntryPoint retainedComponent();
}
