package scopes;

import viewmodel.ViewModelFactoryConfig;

/**
 * The activity component: hands out the view model factory configuration.
 */
public interface ActivityComponentType {
    /**
     * Called for each request; the component decides whether the configuration is shared.
     */
    ViewModelFactoryConfig viewModelFactory();
}
