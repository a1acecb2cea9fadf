/*
 * Service-level component that answers dayRepository by reading the application component's
 * repository provider, the same provider ViewModelComponent reads.
 */
package di;

import generated.GeneratedComponent;

import repository.DayRepository;

import service.ServiceInjector;

public final class ServiceComponentImpl implements ServiceInjector, GeneratedComponent {
    public final AppComponent app;

    public ServiceComponentImpl(AppComponent appComponent) {
        this.app = appComponent;
    }

    @Override
    public final DayRepository dayRepository() {
        return (DayRepository) this.app.repositoryProvider.get();
    }
}
