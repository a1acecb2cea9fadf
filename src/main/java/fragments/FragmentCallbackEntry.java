package fragments;

import app.support.TaggedHolder;

/**
 * A registered fragment lifecycle callback; enabled entries also hear about nested fragments.
 */
public final class FragmentCallbackEntry {
    public final TaggedHolder holder;
    /**
     * When false, the callback hears only about fragments of its own manager.
     */
    public final boolean enabled;

    public FragmentCallbackEntry(TaggedHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }
}
