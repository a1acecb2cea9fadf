/*
 * Holds the onboarding screen's root and its three child views as final fields, each set once by
 * the constructor; getRoot returns the root.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_onboard: the dots indicator, the next button and the page pager. */
public final class ActivityOnboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DotsIndicator dotsIndicator;
    public final TextView tvNext;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as given, with no null check, so a missing view shows up only when a
     * caller uses that field.
     */
    public ActivityOnboardBinding(ConstraintLayout rootView, DotsIndicator dotsIndicator, TextView tvNext,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
