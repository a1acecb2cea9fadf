package view;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A view's saved state, read back from its parcel. */
public class ViewState extends AbsSavedState {
    public ViewState(Parcel source) {
        // This class's loader is passed so the parcel's superstate can be read.
        super(source, ViewState.class.getClassLoader());
    }
}
