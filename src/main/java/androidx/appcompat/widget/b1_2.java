package androidx.appcompat.widget;

/** Hears a pager's scroll state, selected page and scroll offset. */
public interface b1_2 {
    void d(int state);

    void r(int position);

    /**
     * Kind 1 needs RecreateCallbacks first; any other kind needs an Application first and
     * RecreateCallbacks second.
     */
    void s(int position, float offset);
}
