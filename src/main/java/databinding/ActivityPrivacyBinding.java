package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g2.a_2;

/** Binding of activity_privacy: the back button. */
public final class ActivityPrivacyBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final ImageView imvBack;

    public ActivityPrivacyBinding(ConstraintLayout rootView, ImageView imvBack) {
        this.rootView = rootView;
        this.imvBack = imvBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
