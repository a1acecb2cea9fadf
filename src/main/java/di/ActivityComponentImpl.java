/*
 * Retained-level component that keeps a reference to the application component and a lifecycle
 * provider. It creates a new ViewModelComponent on each activityComponent call, passing both the
 * app component and itself so the child can reach app-wide bindings.
 */
package di;

import caching.CachedProvider;

import generated.GeneratedComponent;

import managers.ActivityBuilderEntryPoint;

import managers.RetainedLifecycleEntryPoint;

import provision.ObjectProvider;

import retained.RetainedComponentType;

public final class ActivityComponentImpl implements RetainedComponentType, ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent app;
    public ObjectProvider lifecycleProvider;
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.app = appComponent;
        this.lifecycleProvider = CachedProvider.of(new FragmentBuilderProvider());
    }

    @Override
    public final ViewModelComponent activityComponent() {
        return new ViewModelComponent(this.app, this);
    }
}
