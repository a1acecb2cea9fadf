package entry;

import repository.DayRepository;

/**
 * Injector of the day history screen: hands out the repository it is given.
 */
public interface EntryActivityInjector {
    /**
     * Hands out the repository the graph was given for this screen.
     */
    DayRepository dayRepository();
}
