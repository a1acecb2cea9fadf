package views;

import java.util.WeakHashMap;

/** View state kept outside the views, weakly keyed by view. */
public final class ViewHelper {
    /**
     * Raw types, so keys and values go unchecked. An entry goes away once its view is no longer
     * held.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
