package app.stepgoal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a6_2;

import common.Utils;

import app.screen.ScreenFragment;

import binding.Binding;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import components.ComponentManagerInterface;

import util.DeviceUtils;

/**
 * HiltBaseFragment adds support for Hilt injection in Fragments.
 *
 * @param <VB> The type of view binding used in the fragment
 */
public abstract class HiltBaseFragment<VB extends Binding> extends ScreenFragment<VB> implements ComponentManagerInterface {

    /**
     * Created lazily by generatedComponent() with double-checked locking; volatile so other
     * threads see the fully built manager once it is non-null.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltContextWrapper contextWrapper;
    public boolean wrapperEnabled;

    /**
     * Builds the wrapper once, on first use; later calls keep the first wrapper even if the base
     * context changes, which is why onAttach(Activity) rejects a second activity.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new HiltContextWrapper(base, this);
            wrapperEnabled = DeviceUtils.isWrapperEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null rather than wrapping
        // nothing, unless the device check enabled the wrapper.
        if (super.getContext() == null && !wrapperEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper means views inflated by this fragment see the Hilt
        // context instead of the bare activity.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, /*fragment=*/ this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach calls can run on attach; the flag makes sure the component is resolved
        // only once.
        if (!injected) {
            injected = true;
            // Resolves the component; there are no members to inject.
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            AdHost fragment = (AdHost) this;
            // Called only for its null check on the injector; the AdHost cast fails fast if a
            // subclass is not AdHost.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep the old wrapper; this check
        // throws instead of mixing the two contexts.
        Utils.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Resolves the component; there are no members to inject.
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            AdHost fragment = (AdHost) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so concurrent callers build only one
        // ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a6_2.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
