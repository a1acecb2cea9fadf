/*
 * Holds the main screen's page pager, bottom navigation and banner container; it implements
 * ScreenBinding, and its root is a LinearLayoutCompat, which getRoot returns with that narrower
 * type.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import binding.ScreenBinding;

/**
 * Binding of activity_main: the page pager, the bottom navigation and the banner slot.
 */
public final class MainBinding implements ScreenBinding {
    public final LinearLayoutCompat rootView;
    public final BottomNavigationView bottomNavigation;
    /**
     * A plain FrameLayout, not one of the libads view types used for the other screens' ad fields.
     */
    public final FrameLayout bannerAds;
    public final ViewPager2 vpOnboard;

    public MainBinding(LinearLayoutCompat rootView, BottomNavigationView bottomNavigation, FrameLayout bannerAds,
                       ViewPager2 vpOnboard) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bannerAds = bannerAds;
        this.vpOnboard = vpOnboard;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
