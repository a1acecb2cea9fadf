/*
 * Activity-level component that links the application component and the retained
 * ActivityComponentImpl. It builds the view model factory configuration, creates fragment
 * components, and serves the day repository from the application's repository provider.
 */
package di;

import builders.ViewModelComponentBuilder;

import collect.KeySet;

import entry.EntryActivityInjector;

import generated.GeneratedComponent;

import managers.FragmentBuilderEntryPoint;

import repository.DayRepository;

import scopes.ActivityComponentType;

import screens.ScreenActivityInjector;

import viewmodel.ViewModelFactoryConfig;

public final class ViewModelComponent implements EntryActivityInjector, ScreenActivityInjector, ActivityComponentType, FragmentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ViewModelComponent self = this;
    public final ActivityComponentImpl activityComponent;

    public ViewModelComponent(AppComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelFactoryConfig viewModelFactory() {
        KeySet names = KeySet.of(4, "com.zalrino.stepcounter.base.BaseViewModel", "com.zalrino.stepcounter.ui.steps.month.MonthViewModel", "com.zalrino.stepcounter.ui.steps.today.TodayViewModel", "com.zalrino.stepcounter.ui.steps.week.WeekViewModel");
        ActivityComponentImpl activityComponent = this.activityComponent;
        AppComponent appComponent = this.appComponent;
        ViewModelComponentBuilder provider = new ViewModelComponentBuilder(appComponent, activityComponent);
        return new ViewModelFactoryConfig(names, provider);
    }

    @Override
    public final FragmentComponentImpl fragmentComponent() {
        // Every call returns a new fragment component backed by this instance.
        return new FragmentComponentImpl(this);
    }

    @Override
    public final DayRepository dayRepository() {
        return (DayRepository) this.appComponent.repositoryProvider.get();
    }
}
