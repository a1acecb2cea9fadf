package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.appcompat.app.AppCompatActivity;

/** An activity hosting fragments, with the lifecycle its fragments follow. */
public abstract class FragmentHostActivity extends AppCompatActivity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Moves every fragment (and child fragment) at least STARTED back to CREATED; true when one
     * was moved.
     */
    public static boolean markState(FragmentManager manager) {
        boolean marked = false;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            // Only a fragment with a host has a usable child manager; without one, its children
            // are skipped.
            if (fragment.getHost() != null) {
                marked |= markState(fragment.getChildFragmentManager());
            }
            Lifecycle lifecycle = fragment.getLifecycle();
            // Only registries can be moved; lifecycles already below STARTED are left alone and
            // don't count as marked.
            if (lifecycle instanceof LifecycleRegistry && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.CREATED);
                marked = true;
            }
        }
        return marked;
    }
}
