/*
 * Supplies saved-state bundles, picking the source by kind. Kind 0 saves the activity-result
 * registry of a ComponentActivity into a fresh bundle. Kind 1 marks the fragment manager's state,
 * moves the host lifecycle to ON_STOP and returns an empty bundle. Every other kind returns the
 * fragment registry's saved state.
 */
package activity;

import android.os.Bundle;

import fragments.FragmentHostActivity;
import fragments.FragmentRegistry;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.activity.result.ActivityResultRegistry;

import state.StateProvider;

import androidx.activity.ComponentActivity;

public final class SavedStateProvider implements StateProvider {
    public final int kind;

    public final Object target;

    public SavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int currentKind = this.kind;
        Object source = this.target;
        switch (currentKind) {
        case 0: {
            ComponentActivity host = (ComponentActivity) source;
            // getClass() fails fast on a null host; the same check is made on the registry below.
            host.getClass();
            Bundle bundle = new Bundle();
            ActivityResultRegistry registry = host.getActivityResultRegistry();
            registry.getClass();
            registry.onSaveInstanceState(bundle);
            return bundle;
        }
        case 1: {
            FragmentHostActivity hostActivity = (FragmentHostActivity) source;
            // markState is called again for as long as it returns true. ON_STOP is dispatched only
            // after that.
            while (FragmentHostActivity.markState(hostActivity.fragmentManager())) {
            }
            hostActivity.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            return new Bundle();
        }
        default: {
            return ((FragmentRegistry) source).saveAllState();
        }
        }
    }
}
