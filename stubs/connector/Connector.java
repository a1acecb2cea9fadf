package connector;

/**
 * Stand-in for the analytics connector that events are sent through.
 */
public interface Connector {
}
