package app.ui;

import androidx.lifecycle.e_2;
import androidx.lifecycle.w_2;

/**
 * Observer added to each fragment view lifecycle; both callbacks only touch the fragment.
 */
public final class LifecycleObserverImpl implements e_2 {
    public final BaseFragment fragment;

    public LifecycleObserverImpl(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(w_2 owner) {
        this.fragment.getClass();
    }

    @Override
    public final void o(w_2 owner) {
        this.fragment.getClass();
    }
}
