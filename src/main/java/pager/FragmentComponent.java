/*
 * Wraps a single ViewPager2 reference, fixed at construction, so a screen's pager can be passed
 * around as one object.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A paged screen's pager.
 */
public final class FragmentComponent {
    public final ViewPager2 viewPager;

    public FragmentComponent(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
