package app.signals;

/**
 * One event handed along a chain of sinks.
 */
public final class Signal {
    /**
     * Kept as given; null or empty is not rejected.
     */
    public final String name;

    public Signal(String name) {
        this.name = name;
    }
}
