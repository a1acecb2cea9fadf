/*
 * Observer that BaseFragment.onViewCreated adds to each view lifecycle. Its onCreate and onDestroy
 * only touch the fragment reference and change no state.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverImpl implements DefaultLifecycleObserver {
    public final BaseFragment fragment;

    public LifecycleObserverImpl(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.fragment.getClass();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.fragment.getClass();
    }
}
