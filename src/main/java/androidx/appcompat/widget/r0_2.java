package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A view's saved state, read back from its parcel. */
public class r0_2 extends AbsSavedState {
    public r0_2(Parcel source) {
        // Uses this class's own loader, so state classes nested in the parcel resolve from the
        // app.
        super(source, r0_2.class.getClassLoader());
    }
}
