package scheduling;

/** A job whose work runs on its executor (a serial one) when it is due. */
public final class ScheduledJob {
    /**
     * Typed Object, so callers must cast it to the executor they expect.
     */
    public final Object executor;
    public final Runnable work;

    public ScheduledJob(Object executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
