/*
 * Keeps the app and activity components and passes both into a new ViewModelFactories on each
 * build call. View models made under one activity therefore get the same two parent components.
 */
package builders;

import di.ActivityComponentImpl;
import di.AppComponent;
import di.ViewModelFactories;

/**
 * Builds a fresh view model component, one per view model created.
 */
public final class ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public ViewModelFactories build() {
        return new ViewModelFactories(appComponent, activityComponent);
    }
}
