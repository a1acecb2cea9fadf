package layout;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A view's saved state, read back from its parcel. */
public class LayoutState extends AbsSavedState {
    public LayoutState(Parcel source) {
        // Uses this class's loader to read the superclass state from the parcel.
        super(source, LayoutState.class.getClassLoader());
    }
}
