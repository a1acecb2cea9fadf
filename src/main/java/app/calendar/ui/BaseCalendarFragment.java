/*
 * Base fragment for the calendar screens that hands out a wrapped Context and a lazily built
 * component. getContext, onGetLayoutInflater and both onAttach overloads route through
 * HiltContextWrapper, so views and callers see the wrapper instead of the raw host context.
 * initializeComponentContext creates that wrapper once, and componentManager builds the
 * ComponentManager once under a lock. The injected flag makes the first onAttach of either
 * overload the only one that fetches the component.
 */
package app.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.reporting.encoders.Preconditions;
import app.ui.BaseFragment;

import com.google.android.gms.internal.measurement.ViewModelFactories;

import components.ComponentManagerInterface;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import util.DeviceUtils;

import androidx.viewbinding.ViewBinding;

/**
 * Base class cho fragment của calendar: tạo component Hilt và bọc Context của fragment.
 */
public abstract class BaseCalendarFragment<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements ComponentManagerInterface {

    public HiltContextWrapper activityComponentManager;
    public boolean contextFixEnabled;
    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check of
     * componentManager also sees the fully built object.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the component is fetched, so a second
     * attach skips the fetch.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context that wraps this inflater and fragment, so
        // inflated views resolve through the wrapper.
        return superInflater.cloneInContext(
                new HiltContextWrapper(superInflater, this));
    }

    public final void initializeComponentContext() {
        if (activityComponentManager == null) {
            // Created only once, so later attaches keep the first wrapper; onAttach(Activity)
            // relies on this when it compares activities.
            activityComponentManager = new HiltContextWrapper(super.getContext(), this);
            contextFixEnabled = DeviceUtils.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object componentManager() {
        // Double-checked locking: the outer check avoids taking the lock on every call, and the
        // inner one stops two threads that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so an unattached fragment returns null;
        // once it is set true, a detached fragment keeps returning the earlier wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return activityComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is attached again to a different activity than the one behind the
        // existing wrapper.
        Preconditions.checkState(activityComponentManager == null
                        || ComponentManager.findActivity(activityComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) componentManager();
            MonthFragment monthFragment = (MonthFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) componentManager();
            MonthFragment monthFragment = (MonthFragment) this;
            component.getClass();
        }
    }
}
