package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment view model factories of the graph (see a6_2.fragmentFactory).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * The fragment must own a component of type FragmentComponentType; otherwise the cast fails.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return a6_2.fragmentFactory(fragment, delegate);
    }
}
