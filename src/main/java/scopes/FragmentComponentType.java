package scopes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j1_2;

/**
 * The fragment component: gives a fragment the factory of its view models.
 */
public interface FragmentComponentType {
    j1_2 fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate);
}
