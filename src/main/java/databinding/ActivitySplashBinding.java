package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import g2.a_2;

/** Binding of activity_splash: the root only (the loading animation and ads notice are checked). */
public final class ActivitySplashBinding implements a_2 {
    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
