package generated;

/**
 * Marks a component of the app's dependency graph.
 */
public interface GeneratedComponent {
}
