package provision;

/**
 * Supplies an instance of one binding of the dependency graph.
 */
public interface ObjectProvider {
    /**
     * Whether each call gives a new or a shared instance depends on the binding.
     */
    Object get();
}
