package scopes;

/**
 * The component that builds the view models.
 */
public interface ViewModelComponentType {
}
