/*
 * Binds one onboarding page's root together with an int page number telling which page it is;
 * getRoot returns the root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of one onboarding page (fragment_onboard_one/two/three); page tells which. */
public final class OnboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final int page;

    public OnboardBinding(ConstraintLayout rootView, int page) {
        this.rootView = rootView;
        this.page = page;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
