/*
 * Factory that lets a dots indicator attach to a ViewPager2. It creates the ViewPagerBridge, reads
 * the pager's adapter, and registers on that adapter an AdapterDataObserver built around the given
 * BackgroundTask.
 */
package ui.pager.binding;

import androidx.viewpager2.widget.ViewPager2;

import app.reporting.encoders.Preconditions;
import app.stepcounter.background.BackgroundTask;

import attacher.BridgeFactory;

import recycler.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerBridgeFactory extends BridgeFactory {

    public ViewPagerBridgeFactory() {
        super(0);
    }

    @Override
    public final ViewPagerBridge create(Object obj, Object adapterObject) {
        // The attachable must be a non-null ViewPager2, or the check throws.
        Preconditions.checkNotNullParameter((ViewPager2) obj, "attachable");
        return new ViewPagerBridge((ViewPager2) obj);
    }

    @Override
    public final RecyclerView.Adapter getAdapter(Object obj) {
        Preconditions.checkNotNullParameter((ViewPager2) obj, "attachable");
        return ((ViewPager2) obj).getAdapter();
    }

    @Override
    public final void attachObserver(Object obj, Object adapterObject, BackgroundTask task) {
        Preconditions.checkNotNullParameter((ViewPager2) obj, "attachable");
        AdapterDataObserver observer = new AdapterDataObserver(2, task);
        // The observer is registered on adapterObject, which must be a RecyclerView.Adapter; the
        // pager itself is only checked for null.
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterObject;
        adapter.registerAdapterDataObserver(observer);
    }
}
