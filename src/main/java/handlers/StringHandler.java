package handlers;

/**
 * Takes one string.
 */
public interface StringHandler {
    /**
     * Returns SUCCESS when it took the value, FAILURE when not.
     */
    HandlerStatus handle(String value);
}
