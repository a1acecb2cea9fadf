package attacher;

import app.stepcounter.background.BackgroundTask;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Attaches a dots indicator to a pageable view: the subclass wraps the view as the indicator's
 * pager, finds its adapter and watches it, so the dots follow the pages and their count.
 */
public abstract class BridgeFactory {
    public final int kind;

    public BridgeFactory(int kind) {
        this.kind = kind;
    }

    public abstract BaseDotsIndicator.Pager create(Object attachable, Object adapter);

    public abstract Object getAdapter(Object attachable);

    public abstract void attachObserver(Object attachable, Object adapter, BackgroundTask onChanged);

    public final void attach(BaseDotsIndicator indicator, Object attachable) {
        Object adapter = getAdapter(attachable);
        // Checked first, since both the observer and the pager need the adapter.
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        // The observer is attached before the pager is set, so the dots can follow later changes
        // to the adapter.
        attachObserver(attachable, adapter, new BackgroundTask(5, indicator));
        indicator.setPager(create(attachable, adapter));
        // Draws the dots for the adapter's current pages.
        indicator.refreshDots();
    }
}
