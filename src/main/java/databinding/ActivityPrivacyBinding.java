/*
 * Keeps the privacy screen's root layout and its one back button as final fields; getRoot returns
 * the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_privacy: the back button. */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imvBack;

    /**
     * Both views are stored as passed; nothing is looked up or checked here.
     */
    public ActivityPrivacyBinding(ConstraintLayout rootView, ImageView imvBack) {
        this.rootView = rootView;
        this.imvBack = imvBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
