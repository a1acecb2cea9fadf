/*
 * Supplies the app component on demand from the application it was built with.
 */
package supply;

import android.app.Application;

import inject.AppModule;

import di.AppComponent;

import provision.ObjectProvider;

/**
 * Builds the app component for an application.
 */
public final class ComponentSupplier implements ObjectProvider {
    public final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a fresh module and component; nothing here caches the result.
        return new AppComponent(new AppModule(application));
    }
}
