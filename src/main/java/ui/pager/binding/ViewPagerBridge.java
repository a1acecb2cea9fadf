/*
 * Adapts a ViewPager2 to the BaseDotsIndicator.Pager interface, so a dots indicator can read the
 * page count and position and follow page changes. Counts come from the pager's adapter, with 0
 * when no adapter is set. Page change listeners are wrapped in a DotsPageCallback that is
 * registered on the pager. The pager passed in must be a ViewPager2, because every method casts
 * it.
 */
package ui.pager.binding;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.DotsPageCallback;

public final class ViewPagerBridge implements BaseDotsIndicator.Pager {

    public final ViewGroup pager;
    public Object tag;

    public ViewPagerBridge(ViewGroup viewGroup) {
        this.pager = viewGroup;
    }

    public final int getItemCount() {
        RecyclerView.Adapter adapter = ((ViewPager2) this.pager).getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public final int getCurrentItem2() {
        return ((ViewPager2) this.pager).getCurrentItem();
    }

    @Override
    public final boolean isNotEmpty() {
        // With no adapter, both isNotEmpty and isEmpty return false, so neither state is reported
        // until an adapter is set.
        return ((ViewPager2) this.pager).getAdapter() != null && getItemCount() > 0;
    }

    @Override
    public final boolean isEmpty() {
        return ((ViewPager2) this.pager).getAdapter() != null && getItemCount() == 0;
    }

    @Override
    public final int getCount() {
        return getItemCount();
    }

    @Override
    public final int getCurrentItem() {
        return getCurrentItem2();
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        ((ViewPager2) this.pager).setCurrentItem(item, smoothScroll);
    }

    /**
     * The page callback is kept in tag, so the next call can take it off the pager.
     */
    @Override
    public final void addOnPageChangeListener(OnPageChangeListenerHelper listener) {
        DotsPageCallback callback = new DotsPageCallback(2, listener);
        // tag holds only the latest callback, and adding again replaces it, so removal acts on the
        // most recent one.
        this.tag = callback;
        ((ViewPager2) this.pager).registerOnPageChangeCallback(callback);
    }

    @Override
    public final void removeOnPageChangeListener() {
        // Without a prior add, tag is null and nothing is unregistered.
        if (this.tag != null) {
            ((ViewPager2) this.pager).unregisterOnPageChangeCallback((DotsPageCallback) this.tag);
        }
    }
}
