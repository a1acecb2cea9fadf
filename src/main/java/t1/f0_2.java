package t1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its shrunk name: a() is the item count, d() binds a row, f() makes
 * one; the field a notifies the list of changes.
 */
public abstract class f0_2 extends RecyclerView.Adapter<d1_2> {
    public final g0_2 a = new g0_2(this);

    public abstract int a();

    public abstract void d(d1_2 holder, int position);

    public abstract d1_2 f(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(d1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final d1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent);
    }
}
