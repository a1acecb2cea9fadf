/*
 * Turns a numeric id into a view-model construction. The application and the repository are read
 * from the held component on every get.
 */
package di;

import android.app.Application;

import com.zalrino.stepcounter.base.BaseViewModel;
import com.zalrino.stepcounter.ui.steps.month.MonthViewModel;
import com.zalrino.stepcounter.ui.steps.today.TodayViewModel;
import com.zalrino.stepcounter.ui.steps.week.WeekViewModel;

import provision.ObjectProvider;

import repository.DayRepository;

/**
 * Creates one view model per get; id picks the class: 0 BaseViewModel, 1 MonthViewModel,
 * 2 TodayViewModel, 3 WeekViewModel. The step view models get the graph's one day repository.
 */
public final class ViewModelSwitchProvider implements ObjectProvider {
    public final AppComponent app;
    public final int id;

    public ViewModelSwitchProvider(AppComponent app, int id) {
        this.app = app;
        this.id = id;
    }

    @Override
    public Object get() {
        // Read on each call, so a view model receives whatever application the component's module
        // holds at that moment.
        Application application = app.module.application;
        switch (id) {
            case 0:
                return new BaseViewModel(application);
            case 1:
                // The repository comes from the component's provider each time a step view model
                // is built.
                return new MonthViewModel(application, (DayRepository) app.repositoryProvider.get());
            case 2:
                return new TodayViewModel(application, (DayRepository) app.repositoryProvider.get());
            case 3:
                return new WeekViewModel(application, (DayRepository) app.repositoryProvider.get());
            // An id outside 0 to 3 is a wiring error; it fails with the id as the message.
            default:
                throw new AssertionError(id);
        }
    }
}
