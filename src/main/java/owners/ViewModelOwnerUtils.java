package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import holders.FragmentHolder;

/**
 * Resolves the lazily produced owner of a view model store.
 */
public final class ViewModelOwnerUtils {
    private ViewModelOwnerUtils() {
    }

    public static ViewModelStoreOwner resolveOwner(FragmentHolder owner) {
        // Throws ClassCastException if the holder's value is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) owner.getValue();
    }
}
