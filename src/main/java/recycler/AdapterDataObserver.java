package recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** Runs a task when an adapter's data set changes (kind 2: the dots indicator's refresh). */
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Function0 onChanged;

    public AdapterDataObserver(int kind, Function0 onChanged) {
        this.kind = kind;
        this.onChanged = onChanged;
    }

    /**
     * Only the full-change callback is overridden; range inserts, removals and moves trigger
     * nothing here.
     */
    @Override
    public final void onChanged() {
        onChanged.invoke();
    }
}
