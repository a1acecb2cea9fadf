/*
 * Holds four ViewModelSwitchProvider instances built over the application component with ids 0 to
 * 3, assigned in order to the first through fourth fields. Each provider receives only the
 * application component and its own id.
 */
package di;

import generated.GeneratedComponent;

import scopes.ViewModelComponentType;

public final class ViewModelFactories implements ViewModelComponentType, GeneratedComponent {
    public ViewModelSwitchProvider firstFactory;
    public ViewModelSwitchProvider fourthFactory;
    public ViewModelSwitchProvider secondFactory;
    public ViewModelSwitchProvider thirdFactory;

    public ViewModelFactories(AppComponent appComponent, ActivityComponentImpl activityComponent) {
        this.firstFactory = new ViewModelSwitchProvider(appComponent, 0);
        this.secondFactory = new ViewModelSwitchProvider(appComponent, 1);
        this.thirdFactory = new ViewModelSwitchProvider(appComponent, 2);
        this.fourthFactory = new ViewModelSwitchProvider(appComponent, 3);
    }
}
