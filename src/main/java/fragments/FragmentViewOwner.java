/*
 * Pairs a LifecycleRegistry with a SavedStateRegistryController, so one object serves as both the
 * lifecycle owner and the saved-state owner.
 */
package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** A fragment view's lifecycle and saved state, restored once the view exists. */
public class FragmentViewOwner implements SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        // Exposes this controller's registry, so state saved or restored through the controller is
        // the state that users of this owner see.
        return savedStateController.getSavedStateRegistry();
    }
}
