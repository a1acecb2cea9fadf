package functions;

/**
 * An action with no arguments and no result.
 */
public interface Action {
    /**
     * Takes nothing and returns nothing; failures can only surface as unchecked exceptions.
     */
    void run();
}
