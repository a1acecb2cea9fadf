/*
 * Fragment-level component that wraps one ViewModelComponent and answers fragment injection
 * through it.
 */
package di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calendar.CalendarFragmentInjector;

import fragments.FragmentInjector;

import generated.GeneratedComponent;

import scopes.FragmentComponentType;

import stats.StatsFragmentInjector;

import stepgoal.FragmentComponent;


public final class FragmentComponentImpl implements FragmentInjector, CalendarFragmentInjector, FragmentComponent, StatsFragmentInjector, FragmentComponentType, GeneratedComponent {
    public final ViewModelComponent viewModelComponent;

    public FragmentComponentImpl(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * Builds a fresh ViewModelFactoryConfig from the parent component on each call, then has it
     * combine the fragment with the given delegate factory; nothing is kept between calls.
     */
    @Override
    public final ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return this.viewModelComponent.viewModelFactory().fromFragment(fragment, delegate);
    }
}
