package app.stepgoal;

/**
 * Simple reference wrapper to access the fragment from dialog callbacks.
 */
public final class FragmentRef {
    /**
     * Holds the fragment so dialogs can call back into it.
     */
    public final AdHost fragment;

    public FragmentRef(AdHost fragment) {
        this.fragment = fragment;
    }
}
