package k6;

/** An asynchronous task. */
public abstract class h_2 {
    public abstract boolean isComplete();
}
