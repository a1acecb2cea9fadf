package fragments;

import android.view.ViewGroup;

/**
 * A fragment transition between two operations: transitionImpl starts it in a container, and the
 * started transition is kept in transition.
 */
public final class TransitionEffect extends TransitionState {
    /**
     * Null until transitionImpl has started the transition.
     */
    public Object transition;
    public Starter transitionImpl;
    public Object fromOperation;
    public Object toOperation;

    /** The transition framework's start step. */
    public interface Starter {
        /**
         * Returns the started transition, which is stored in transition.
         */
        Object startTransition(ViewGroup container, Object transitionInfo);
    }
}
