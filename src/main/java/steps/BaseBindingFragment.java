/*
 * Base for Hilt-style fragments that wraps the fragment's context and inflater in a
 * HiltContextWrapper and lazily builds a single ComponentManager. initComponentContext creates the
 * wrapper on first use, and getContext and both onAttach overloads go through it. The attach
 * callbacks fetch the generated component once, guarded by onAttachInjected. They also cast the
 * fragment to StepsFragment, so any subclass must be a StepsFragment.
 */
package steps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a6_2;

import app.reporting.encoders.Preconditions;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import components.ComponentManagerInterface;
import app.ui.BaseFragment;
import util.DeviceUtils;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements ComponentManagerInterface {
    public volatile ComponentManager componentHolder;

    public final Object componentLock = new Object();

    public HiltContextWrapper componentManager;

    public boolean injected;

    public boolean onAttachInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // wrapped context rather than the plain one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            // injected holds DeviceUtils.isTablet for the base context. When true, it later lets
            // getContext return the wrapper even after the base context is gone.
            injected = DeviceUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a6_2.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the attach callback as handled
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentManager;
        Preconditions.checkState(
                contextWrapper == null
                        || ComponentManager.unwrap(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!onAttachInjected) {
            onAttachInjected = true;
            FragmentComponentEntryPoint fragmentComponentEntryPoint =
                    (FragmentComponentEntryPoint) generatedComponent();
            StepsFragment stepsFragment = (StepsFragment) this;
            fragmentComponentEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!onAttachInjected) {
            onAttachInjected = true;
            FragmentComponentEntryPoint fragmentComponentEntryPoint =
                    (FragmentComponentEntryPoint) generatedComponent();
            StepsFragment stepsFragment = (StepsFragment) this;
            fragmentComponentEntryPoint.getClass();
        }
    }
}
