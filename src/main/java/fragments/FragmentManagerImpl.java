package fragments;

import android.content.Context;

import app.support2.AdManager;

/**
 * A fragment manager as its lifecycle dispatcher sees it: its parent fragment (null at the top),
 * its host's context, and the dispatcher itself.
 */
public final class FragmentManagerImpl {
    /**
     * Null for a top-level manager.
     */
    public final FragmentFallbackOwner parent;
    public final Host host;
    public final AdManager lifecycleDispatcher;

    public FragmentManagerImpl(FragmentFallbackOwner parent, Context context) {
        this.parent = parent;
        this.host = new Host(context);
        // The dispatcher is given this manager, so it is built last, after parent and host are
        // set.
        this.lifecycleDispatcher = new AdManager(this);
    }

    /** What hosts the fragments. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
