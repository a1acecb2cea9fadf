/*
 * Forwards each ViewPager2 scroll step to the indicator's page-change helper, so the dots track
 * the swipe.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/** Hands a ViewPager2's scrolling on to a dots indicator's page listener (kind 2). */
public final class DotsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnPageChangeListenerHelper listener;

    public DotsPageCallback(int kind, OnPageChangeListenerHelper listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The pixel offset is dropped. Midway from page 2 to page 3, the helper gets position 2
        // and offset 0.5.
        listener.onPageScrolled(position, positionOffset);
    }
}
