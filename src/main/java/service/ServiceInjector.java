package service;

import repository.DayRepository;

/**
 * Injector of the step counter service: hands out the repository it is given.
 */
public interface ServiceInjector {
    /**
     * The service stores this repository before its own onCreate runs.
     */
    DayRepository dayRepository();
}
