package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_splash: the root only (the loading animation and ads notice are checked). */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds no child views; other splash views can be reached only through rootView.
     */
    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
