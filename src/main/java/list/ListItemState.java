package list;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A view's saved state, read back from its parcel. */
public class ListItemState extends AbsSavedState {
    /**
     * Nested super state is read with this class's loader.
     */
    public ListItemState(Parcel source) {
        super(source, ListItemState.class.getClassLoader());
    }
}
