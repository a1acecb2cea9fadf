package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.ViewModelComponentBuilder;

import collect.KeySet;

import di.ViewModelFactories;

import provision.ObjectProvider;

/**
 * The graph's view model classes and the builder of their component. A fragment's factory builds
 * the view models named here through the graph and leaves every other class to the fragment's
 * own default factory.
 */
public final class ViewModelFactoryConfig {
    public final KeySet names;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactoryConfig(KeySet names, ViewModelComponentBuilder builder) {
        this.names = names;
        this.builder = builder;
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The graph builds only classes whose name is listed. The delegate creates every
                // other class.
                return names.contains(modelClass.getName()) ? build(modelClass) : delegate.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Only the delegate sees the extras; view models built by the graph do not receive
                // them.
                return names.contains(modelClass.getName()) ? build(modelClass) : delegate.create(modelClass, extras);
            }
        };
    }

    // The n-th name is built by the n-th provider of a new view model component.
    public <T extends ViewModel> T build(Class<T> modelClass) {
        // A new component is built on every call, so each view model gets its own component.
        ViewModelFactories component = builder.build();
        // There are exactly four slots, so a fifth listed name would index past the array.
        ObjectProvider[] providers = {component.firstFactory, component.secondFactory, component.thirdFactory, component.fourthFactory};
        // A name's position picks its provider: the third name uses thirdFactory. The cast throws
        // if the provider returns another class.
        return modelClass.cast(providers[names.indexOf(modelClass.getName())].get());
    }
}
