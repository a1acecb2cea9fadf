package inject;

/** Provides a given instance. */
public interface InstanceProvider {
    /**
     * Returns the instance it was given.
     */
    Object get();
}
