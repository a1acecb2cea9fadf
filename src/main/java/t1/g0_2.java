package t1;

import androidx.recyclerview.widget.RecyclerView;

/** The change notifications of one adapter: b() all rows changed, c(start, count) some rows. */
public final class g0_2 {
    public final RecyclerView.Adapter adapter;

    public g0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void b() {
        adapter.notifyDataSetChanged();
    }

    public final void c(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
}
