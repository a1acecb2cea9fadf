package clock;

/**
 * Stand-in for Google Play services' wall clock.
 */
public final class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
