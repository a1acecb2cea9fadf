/*
 * Application-level component holding the module and four providers built from ServiceProvider
 * with ids 0 to 3, each wrapped by CachedProvider.of. The providers look each other up through
 * this component only when get is called, so a repository request pulls the DAO, which pulls the
 * database, which pulls the migration. retainedComponent and serviceComponent hand out a new child
 * component tied to this instance on every call.
 */
package di;

import inject.AppModule;

import caching.CachedProvider;

import generated.GeneratedComponent;

import managers.RetainedBuilderEntryPoint;

import managers.ServiceBuilderEntryPoint;

import provision.ObjectProvider;

import singletons.SingletonComponentType;

import viewmodel.ViewModelEntryPoint;

public final class AppComponent implements ApplicationInjector, ViewModelEntryPoint, SingletonComponentType, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, GeneratedComponent {
    public ObjectProvider daoProvider;
    public ObjectProvider databaseProvider;
    public final AppModule module;
    public ObjectProvider helperProvider;
    public ObjectProvider repositoryProvider;
    public final AppComponent self = this;

    public AppComponent(AppModule module) {
        this.module = module;
        this.helperProvider = CachedProvider.of(new ServiceProvider(this, 3));
        this.databaseProvider = CachedProvider.of(new ServiceProvider(this, 2));
        this.daoProvider = CachedProvider.of(new ServiceProvider(this, 1));
        this.repositoryProvider = CachedProvider.of(new ServiceProvider(this, 0));
    }

    @Override
    public final ActivityComponentImpl retainedComponent() {
        return new ActivityComponentImpl(this);
    }

    @Override
    public final ServiceComponentImpl serviceComponent() {
        return new ServiceComponentImpl(this);
    }
}
