package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;

/**
 * Binding of the month calendar's weekday legend: a row of seven labels.
 */
public final class LegendBinding implements ViewBinding {
    /**
     * No label is held on its own; only the row.
     */
    public final LinearLayout root;

    public LegendBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
