package lb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup of the binding factories under a shrunk name: f finds a descendant by id, or null.
 */
public final class w_2 {
    private w_2() {
    }

    public static View f(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
