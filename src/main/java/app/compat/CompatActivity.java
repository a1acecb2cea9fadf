package app.compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.y_2;

import app.fragment.HostActivity;

/**
 * AppCompat activity with the short member names the screens use: F is a lifecycle registry
 * that follows this activity's lifecycle, t() the fragment manager, s() registers for a result.
 */
public abstract class CompatActivity extends HostActivity {
    public final y_2 F;

    public CompatActivity() {
        F = new y_2(this);
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> F.handleLifecycleEvent(event));
    }

    public final FragmentManager t() {
        return getSupportFragmentManager();
    }

    public final ActivityResultLauncher s(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }
}
