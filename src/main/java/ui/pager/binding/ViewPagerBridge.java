package ui.pager.binding;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.dots.DotsPager;

import recycler.ItemAdapter;

/**
 * Adapts a ViewPager2 to the dots pager interface.
 */
public final class ViewPagerBridge implements DotsPager {

    /**
     * Held as a ViewGroup, but every method casts it to ViewPager2.
     */
    public final ViewGroup pager;
    public Object tag;

    public ViewPagerBridge(ViewGroup viewGroup) {
        this.pager = viewGroup;
    }

    public final int getItemCount() {
        ItemAdapter adapter = ((ViewPager2) this.pager).getAdapter();
        // Without an adapter the count is zero, so no dots are drawn.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public final int getCurrentItem2() {
        return ((ViewPager2) this.pager).getCurrentItem();
    }
}
