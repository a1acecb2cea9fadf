package widget;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A view's saved state, read back from its parcel. */
public class WidgetState extends AbsSavedState {
    public WidgetState(Parcel source) {
        // This class's loader lets the superstate's classes resolve when the parcel is read.
        super(source, WidgetState.class.getClassLoader());
    }
}
