package retained;

/**
 * The component that outlives an activity's configuration changes.
 */
public interface RetainedComponentType {
}
