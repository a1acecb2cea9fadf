package animation;

/** Told an animation load's value or failure. */
public interface ResultListener {
    /**
     * result is the loaded value or the failure, depending on which set holds the listener.
     */
    void onResult(Object result);
}
