/*
 * Inflates the second onboarding page and wraps its root in an OnboardBinding. The page has no
 * views, listeners or observers of its own to set up.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.OnboardBinding;

import app.reporting.encoders.Preconditions;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.BaseFragment;

public final class OnboardTwoFragment extends BaseFragment<OnboardBinding> {

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        View view = inflater.inflate(pedometer.tracker.pro.R.layout.fragment_onboard_two, container, false);
        // The page layout must contain its image view
        if (ViewBindings.findChildViewById(view, pedometer.tracker.pro.R.id.imv) == null) {
            String resourceName = view.getResources().getResourceName(pedometer.tracker.pro.R.id.imv);
            // The message names the missing id's resource name, so a layout without the image
            // fails when it is inflated.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The second argument is 2 here, while the first page passes 0 and the third passes 1.
        return new OnboardBinding((ConstraintLayout) view, 2);
    }

    /**
     * The three setup hooks from BaseFragment stay empty because this page only shows its layout.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }
}
