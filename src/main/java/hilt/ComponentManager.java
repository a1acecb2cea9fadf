/*
 * Lazily builds and caches one dependency-graph component per owner, and picks how to build it
 * from the owner's runtime type. An application supplier yields its component directly. Activities
 * and services derive theirs from the application's component, and fragments derive theirs from
 * their host activity's. The static helpers walk a context's wrapper chain to find the activity
 * behind it.
 */
package hilt;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import components.ComponentManagerInterface;

import managers.FragmentBuilderEntryPoint;
import managers.RetainedBuilderEntryPoint;
import managers.ServiceBuilderEntryPoint;

import provision.ObjectProvider;

/**
 * Creates and keeps the graph component of one owner: the application (through its supplier, a
 * provider),
 * an activity, a fragment (from its activity's component) or a service.
 */
public final class ComponentManager {
    public final Object owner;
    /**
     * Written once under the lock but read without it; volatile makes a component published by one
     * thread fully visible to threads that read it outside the lock.
     */
    private volatile Object component;

    public ComponentManager(Object owner) {
        this.owner = owner;
    }

    /**
     * Double-checked locking: the unlocked read returns a cached component cheaply, and the second
     * read under the lock stops two threads that both saw null from each creating one. If create()
     * throws, the field stays null and a later call tries again.
     */
    public Object component() {
        Object result = component;
        if (result == null) {
            synchronized (this) {
                result = component;
                if (result == null) {
                    result = create();
                    component = result;
                }
            }
        }
        return result;
    }

    /**
     * Returns the same cached instance as component(), as getComponent does.
     */
    public Object generatedComponent() {
        return component();
    }

    public Object getComponent() {
        return component();
    }

    /**
     * The checks run in this order, so a provider owner is never treated as a fragment, activity
     * or service; any owner of another type throws.
     */
    private Object create() {
        if (owner instanceof ObjectProvider) {
            return ((ObjectProvider) owner).get();
        }
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            Activity activity = fragment.getActivity();
            // A detached fragment has no activity to derive from, so creation fails until the
            // fragment is attached.
            if (activity == null) {
                throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
            }
            if (!(activity instanceof ComponentManagerInterface)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + activity.getClass());
            }
            Object activityComponent = ((ComponentManagerInterface) activity).generatedComponent();
            return ((FragmentBuilderEntryPoint) activityComponent).fragmentComponent();
        }
        // An activity's component is reached in two steps: the application's component builds the
        // retained component, which then builds the activity component.
        if (owner instanceof Activity) {
            Object app = applicationComponent(((Activity) owner).getApplication());
            return ((RetainedBuilderEntryPoint) app).retainedComponent().activityComponent();
        }
        if (owner instanceof Service) {
            Object app = applicationComponent(((Service) owner).getApplication());
            return ((ServiceBuilderEntryPoint) app).serviceComponent();
        }
        throw new IllegalStateException("No component for " + owner);
    }

    /**
     * Accepts only an application that implements ComponentManagerInterface; a null application
     * fails the instanceof check and throws as well.
     */
    private static Object applicationComponent(Object application) {
        if (!(application instanceof ComponentManagerInterface)) {
            throw new IllegalStateException("Hilt components need an application with a graph. Found: " + application);
        }
        return ((ComponentManagerInterface) application).generatedComponent();
    }

    // The activity a wrapped context belongs to, or null.
    public static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity turns up; a context that is not a
        // ContextWrapper, null included, ends the walk with null. For example, a
        // HiltContextWrapper over an activity yields that activity after one step.
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static Activity unwrap(Context context) {
        return findActivity(context);
    }

    public static Activity unwrapActivity(Context context) {
        return findActivity(context);
    }
}
