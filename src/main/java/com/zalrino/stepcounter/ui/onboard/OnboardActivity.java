/*
 * Sets up a three-page onboarding pager. createBinding inflates the layout and fails fast unless
 * the dots indicator, the next label and the pager are all present. initAds then builds the page
 * adapter, attaches it with a page change callback, links the dots indicator to the same pager and
 * wires the next label. Each step reads the inherited viewBinding field again and is skipped when
 * the binding or the view it needs is null. onCreate only changes a window flag, and initViews and
 * initObservers do nothing.
 */
package com.zalrino.stepcounter.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import listeners.ScreenClickListener;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import fragments.FragmentFallbackOwner;
import androidx.fragment.app.FragmentManager;

import app.reporting.encoders.Preconditions;

import ui.pager.binding.ViewPagerBridgeFactory;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;

import views.BridgeFactory;

import util.DeviceUtils;

import databinding.ActivityOnboardBinding;

import callbacks.PageChangeCallback;

import onboarding.OnboardOneFragment;
import onboarding.OnboardThreeFragment;
import onboarding.OnboardTwoFragment;
import onboarding.OnboardPagerAdapter;

import androidx.viewbinding.ViewBinding;

public final class OnboardActivity extends BaseActivity {
    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Created in initAds from the page fragments, the support fragment manager and the activity
     * lifecycle; null before initAds runs.
     */
    public OnboardPagerAdapter viewpagerAdapter;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initAds() {
        // Pages appear in the order they are listed here, from the first to the third.
        ArrayList fragments = DeviceUtils.createList(new FragmentFallbackOwner[]{new OnboardOneFragment(), new OnboardTwoFragment(), new OnboardThreeFragment()});
        FragmentManager fragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullParameter(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Preconditions.checkNotNullParameter(lifecycle, "lifecycle");
        viewpagerAdapter = new OnboardPagerAdapter(fragments, fragmentManager, lifecycle);
        ActivityOnboardBinding activityOnboardBinding = (ActivityOnboardBinding) this.viewBinding;
        ViewPager2 viewPager2;
        ViewPager2 viewPager22;
        View findViewById;
        if (activityOnboardBinding == null) {
            viewPager2 = null;
        } else {
            viewPager2 = activityOnboardBinding.viewPager;
        }
        if (viewPager2 != null) {
            // Turns off ViewPager2's own state saving, so a recreated activity does not restore
            // the last shown page and falls back to the page chosen a few lines below.
            viewPager2.setSaveEnabled(false);
        }
        ActivityOnboardBinding activityOnboardBinding3 = (ActivityOnboardBinding) this.viewBinding;
        if (!(activityOnboardBinding3 == null || (viewPager22 = activityOnboardBinding3.viewPager) == null)) {
            OnboardPagerAdapter onboardPagerAdapter = this.viewpagerAdapter;
            if (onboardPagerAdapter != null) {
                viewPager22.setAdapter(onboardPagerAdapter);
                // Opening on page 0 pairs with the disabled state saving, so the pager always
                // opens on the first page.
                viewPager22.setCurrentItem(0);
                PageChangeCallback pageChangeCallback = new PageChangeCallback(1);
                // Registers the page change callback on the pager
                viewPager22.registerOnPageChangeCallback(pageChangeCallback);
            } else {
                Preconditions.throwUninitialized("viewpagerAdapter");
                throw null;
            }
        }
        ActivityOnboardBinding activityOnboardBinding5 = (ActivityOnboardBinding) this.viewBinding;
        // The dots indicator is linked to the pager from the same binding, so both come from one
        // inflated layout; a missing indicator skips this step.
        if (!(activityOnboardBinding5 == null || (findViewById = activityOnboardBinding5.dotsIndicator) == null)) {
            DotsIndicator dotsIndicator = (DotsIndicator) findViewById;
            ViewPager2 viewPager23 = activityOnboardBinding5.viewPager;
            Preconditions.checkNotNull(viewPager23);
            ViewPagerBridgeFactory dotsIndicatorOnboardContext = new ViewPagerBridgeFactory();
            dotsIndicatorOnboardContext.attach(dotsIndicator, viewPager23);
        }
        ActivityOnboardBinding activityOnboardBinding4 = (ActivityOnboardBinding) this.viewBinding;
        if (activityOnboardBinding4 != null) {
            View tvNext = activityOnboardBinding4.tvNext;
            if (tvNext != null) {
                // Clicks on the next label go to a ScreenClickListener that holds this activity.
                tvNext.setOnClickListener(new ScreenClickListener(4, this));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS
        window.setFlags(512, 512);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root of this layout becomes the binding root that is
        // cast to ConstraintLayout below.
        View view = getLayoutInflater().inflate(pedometer.tracker.pro.R.layout.activity_onboard, null, false);
        // id always holds the ID of the view being looked up, so the exception at the end names
        // the first one missing; for example, if dots_indicator is found but tv_next is not, the
        // message ends with tv_next's resource name.
        int id = pedometer.tracker.pro.R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.dots_indicator);
        if (dotsIndicator != null) {
            id = pedometer.tracker.pro.R.id.tv_next;
            TextView textView = (TextView) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.tv_next);
            if (textView != null) {
                id = pedometer.tracker.pro.R.id.vp_onboard;
                ViewPager2 viewPager2 = (ViewPager2) BridgeFactory.findRequiredView(view, pedometer.tracker.pro.R.id.vp_onboard);
                if (viewPager2 != null) {
                    // Reached only when all three lookups returned a view.
                    return new ActivityOnboardBinding((ConstraintLayout) view, dotsIndicator, textView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initObservers() {
    }
}
