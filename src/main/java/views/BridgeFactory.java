package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups used by the binding factories: each finds a descendant by id, or returns null.
 */
public final class BridgeFactory {
    private BridgeFactory() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Like the other three lookups, this does not throw. It returns null when no descendant has
     * the id.
     */
    public static View findRequiredView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
