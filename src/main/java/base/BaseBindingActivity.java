package base;

import android.os.Bundle;

import binding.ScreenBinding;

import com.zalrino.stepcounter.ui.history.DetailHistoryActivity;

import androidx.appcompat.app.AppCompatActivity;

import components.ComponentManagerInterface;

import entry.EntryActivityInjector;

import hilt.ComponentManager;

/**
 * Base of the activities the dependency graph injects. kind names the screen: 0 the day history
 * (gets the day repository), 1 the main screen (nothing to inject). Injection runs once, before
 * the first onCreate. initBinding() inflates and shows the screen's binding; setupViews and
 * setupListeners run once onCreate has finished.
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements ComponentManagerInterface {
    public final int kind;
    public ScreenBinding binding;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;

    public BaseBindingActivity(int kind) {
        this.kind = kind;
    }

    public abstract ScreenBinding inflateBinding();

    public abstract void setupViews();

    public abstract void setupListeners();

    public abstract void loadAds();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so only one component manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Guards against injecting twice if onCreate runs again on the same instance.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Kind 0 is the day history, which needs the day repository; kind 1 gets nothing.
            if (kind == 0) {
                ((DetailHistoryActivity) this).dayRepository = ((EntryActivityInjector) component).dayRepository();
            }
        }
        // Injection comes before super.onCreate, which can recreate fragments that already need
        // the injected fields.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has completed, so these see whatever the subclass's
        // onCreate built.
        setupViews();
        setupListeners();
    }

    public final void initBinding() {
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }
}
