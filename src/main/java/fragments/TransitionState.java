package fragments;

/** A running fragment transition: runner is the transition framework, payload its transition. */
public abstract class TransitionState {
    /**
     * Null until assigned; both fields are set from outside.
     */
    public TransitionRunner runner;
    public Object payload;
}
