package app.support;

/** The twilight state: whether it is night, and when to look again. */
public final class q0_2 {
    public boolean isNight;
    /**
     * When the state should be recomputed; isNight holds until then.
     */
    public long nextUpdate;
}
