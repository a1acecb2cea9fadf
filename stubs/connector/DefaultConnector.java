package connector;

/**
 * Stand-in for the analytics connector used until the real one is available: it sends nothing.
 */
public final class DefaultConnector implements Connector {
}
