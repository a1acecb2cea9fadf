package scopes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment component: gives a fragment the factory of its view models.
 */
public interface FragmentComponentType {
    /**
     * Takes the fragment's default factory as delegate and returns the factory to use.
     */
    ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate);
}
