package androidx.lifecycle;

/**
 * The process lifecycle under its shrunk name: the counts of started and resumed activities, and
 * whether ON_PAUSE / ON_STOP were already sent for the process.
 */
public final class o0_2 implements LifecycleOwner {
    /** Started activities. */
    public int C;
    /** Resumed activities. */
    public int D;
    /** ON_PAUSE was sent. */
    public boolean E = true;
    /** ON_STOP was sent. */
    public boolean F = true;
    /**
     * The flags above start true: with no activity started yet, pause and stop count as already
     * sent.
     */
    public final LifecycleRegistry H = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return H;
    }
}
