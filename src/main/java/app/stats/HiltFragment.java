/*
 * Base fragment that gives its subclass a component-aware context and injects it once. getContext
 * and layout inflation both go through a HiltContextWrapper, built lazily by initContext. The
 * ComponentManager is created on first use with double-checked locking. Each onAttach overload
 * builds the context and runs the one-time injection step. The Activity overload also requires
 * that the fragment is not reattached to a different activity. The injection step casts this to
 * WeekFragment.
 */
package app.stats;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.a6_2;

import app.reporting.encoders.Preconditions;

import app.ui.BaseFragment;

import androidx.viewbinding.ViewBinding;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import components.ComponentManagerInterface;

import util.DeviceUtils;

public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements ComponentManagerInterface {
    public HiltContextWrapper componentContext;
    public boolean isTablet;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around the base inflater and this fragment, so
        // inflated views see the wrapped context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        // The wrapper and isTablet are set only the first time. Later calls keep both values,
        // which is why onAttach rejects a different activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            isTablet = DeviceUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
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

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and isTablet is false. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !isTablet) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        HiltContextWrapper hiltContextWrapper = componentContext;
        // The check fails only when an existing wrapper unwraps to an activity other than the one
        // now attaching.
        if (hiltContextWrapper != null && ComponentManager.unwrapActivity(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag keeps injection to one run, even if both onAttach overloads are called for the
        // same attach.
        if (!this.injectionDone) {
            injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // A subclass other than WeekFragment makes this cast throw ClassCastException.
            WeekFragment fragment = (WeekFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injectionDone) {
            injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            WeekFragment fragment = (WeekFragment) this;
            component.getClass();
        }
    }
}
