package activity;

import android.os.Bundle;

import fragments.FragmentHostActivity;
import fragments.FragmentRegistry;

import java.util.ArrayList;
import java.util.HashMap;

import results.ResultRegistry;

import state.StateProvider;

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
            HostActivity host = (HostActivity) source;
            host.getClass();
            Bundle bundle = new Bundle();
            ResultRegistry registry = host.resultRegistry;
            registry.getClass();
            HashMap<String, Integer> requestCodes = registry.requestCodes;
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(requestCodes.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(requestCodes.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
            return bundle;
        }
        case 1: {
            FragmentHostActivity hostActivity = (FragmentHostActivity) source;
            while (FragmentHostActivity.markState(hostActivity.fragmentManager())) {
            }
            hostActivity.lifecycleRegistry.e(androidx.lifecycle.n_2.ON_STOP);
            return new Bundle();
        }
        default: {
            return ((FragmentRegistry) source).saveAllState();
        }
        }
    }
}
