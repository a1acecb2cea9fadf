package inject;

/** Provides an instance. */
public interface Provider {
    /**
     * Whether each call returns a shared instance is left to the implementation.
     */
    Object get();
}
