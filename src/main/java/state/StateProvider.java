package state;

import androidx.savedstate.SavedStateRegistry;

/** A component's saved-state provider, registered with AndroidX's SavedStateRegistry. */
public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
