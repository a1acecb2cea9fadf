package viewcompat;

import java.util.WeakHashMap;

/**
 * View helpers: registry holds per-view state without keeping the views alive.
 */
public final class ViewHelper {
    /**
     * An entry drops out once nothing else holds its key.
     */
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();

    private ViewHelper() {
    }
}
